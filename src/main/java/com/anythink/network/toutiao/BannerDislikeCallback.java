/*
 * Receives the dislike-dialog callbacks of a Toutiao express banner and turns a user's selection
 * into a banner-close event for the adapter's banner event listener. Both onSelected variants find
 * the adapter through getAdapter, check that a banner event listener exists, then fetch the
 * listener again and pass it to closeBanner. onRefuse, onCancel and onShow do nothing. Each static
 * helper runs the same small state loop, which either performs its one action or returns a
 * default.
 */
package com.anythink.network.toutiao;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.network.adx.AdxSupport;
import com.anythink.network.baidu.BaiduFlowSupport;
import com.anythink.network.csj.CsjAdSupport;
import com.anythink.network.directly.DirectlySupport;
import com.bytedance.sdk.openadsdk.TTAdDislike;

final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    /**
     * The banner adapter whose banner event listener receives the close. It is set once in the
     * constructor and read only through getAdapter.
     */
    final TTATBannerAdapter adapter;

    BannerDislikeCallback(TTATBannerAdapter paramTTATBannerAdapter) {
        this.adapter = paramTTATBannerAdapter;
    }


    @Deprecated
    public final void onRefuse() {
    }

    /**
     * This is the two-argument form, and it ignores the position and value. The close is sent only
     * when getListener finds a listener for this adapter.
     */
    @Deprecated
    public final void onSelected(int paramInt, String paramString) {
        if (getListener(getAdapter(this)) != null) {
            closeBanner(getDeprecatedCloseListener(getAdapter(this)));
        }
    }

    @Override
    public final void onCancel() {
    }

    /**
     * This is the three-argument form, and it ignores all three arguments. The presence check uses
     * getSelectionListener, and the close goes through getCloseListener.
     */
    @Override
    public final void onSelected(int paramInt, String paramString, boolean paramBoolean) {
        if (getSelectionListener(getAdapter(this)) != null) {
            closeBanner(getCloseListener(getAdapter(this)));
        }
    }

    @Override
    public final void onShow() {
    }

    /**
     * The loop starts at 1616, and 1616 XOR 1633 is 49, so the first pass runs the gate check. A
     * passing check sets 1709, and 1709 XOR 1633 is 204, which calls onBannerAdClose and returns.
     * A failing check falls to 1678, and 1678 XOR 1633 is 239, which returns without closing.
     * Every other helper in this class walks the same states.
     */
    public static void closeBanner(Object o) {
        int a = 1616;
        while (true) {
            a = a ^ 1633;
            switch (a) {
                case 14:
                    break;
                case 49:
                    if (AdxSupport.flowValue() < 0) {
                        a = 1709;continue;
                    }
                    break;
                case 204:
                    ((CustomBannerEventListener) o).onBannerAdClose();
                    return;
                case 239:
                    return;
            }
            a = 1678;
        }
    }

    /**
     * Returns the adapter's banner event listener when ToutiaoFlowSupport.flowValue() is above
     * zero, otherwise null. The two-argument onSelected uses it only as a presence check.
     */
    public static CustomBannerEventListener getListener(Object o) {
        int a = 1616;
        while (true) {
            a = a ^ 1633;
            switch (a) {
                case 14:
                    break;
                case 49:
                    if (ToutiaoFlowSupport.flowValue() > 0) {
                        a = 1709;continue;
                    }
                    break;
                case 204:
                    return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) o);
                case 239:
                    return null;
            }
            a = 1678;
        }
    }

    /**
     * Returns the same banner event listener under a different gate: BaiduFlowSupport.flowValue()
     * must be zero or more, otherwise it returns null.
     */
    public static CustomBannerEventListener getDeprecatedCloseListener(Object o) {
        int a = 1616;
        while (true) {
            a = a ^ 1633;
            switch (a) {
                case 14:
                    break;
                case 49:
                    if (BaiduFlowSupport.flowValue() >= 0) {
                        a = 1709;continue;
                    }
                    break;
                case 204:
                    return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) o);
                case 239:
                    return null;
            }
            a = 1678;
        }
    }

    /**
     * Reads the adapter field of the given BannerDislikeCallback when DirectlySupport.flowValue()
     * is above zero, otherwise returns null. Every onSelected call goes through here twice.
     */
    public static TTATBannerAdapter getAdapter(Object o) {
        int a = 1616;
        while (true) {
            a = a ^ 1633;
            switch (a) {
                case 14:
                    break;
                case 49:
                    if (DirectlySupport.flowValue() > 0) {
                        a = 1709;continue;
                    }
                    break;
                case 204:
                    return ((BannerDislikeCallback) o).adapter;
                case 239:
                    return null;
            }
            a = 1678;
        }
    }

    /**
     * Returns the listener that the three-argument onSelected closes. It needs
     * CsjAdSupport.flowValue() below zero, otherwise it returns null.
     */
    public static CustomBannerEventListener getCloseListener(Object o) {
        int a = 1616;
        while (true) {
            a = a ^ 1633;
            switch (a) {
                case 14:
                    break;
                case 49:
                    if (CsjAdSupport.flowValue() < 0) {
                        a = 1709;continue;
                    }
                    break;
                case 204:
                    return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) o);
                case 239:
                    return null;
            }
            a = 1678;
        }
    }

    /**
     * Presence check for the three-argument onSelected. It needs ToutiaoFlowSupport.flowValue() to
     * be zero or more, otherwise it returns null.
     */
    public static CustomBannerEventListener getSelectionListener(Object o) {
        int a = 1616;
        while (true) {
            a = a ^ 1633;
            switch (a) {
                case 14:
                    break;
                case 49:
                    if (ToutiaoFlowSupport.flowValue() >= 0) {
                        a = 1709;continue;
                    }
                    break;
                case 204:
                    return TTATBannerAdapter.getBannerEventListener((TTATBannerAdapter) o);
                case 239:
                    return null;
            }
            a = 1678;
        }
    }
}
