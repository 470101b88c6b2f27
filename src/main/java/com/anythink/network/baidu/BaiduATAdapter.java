/*
 * Loads Baidu native ads for the mediation layer. It reads a slot id and unit type from the server
 * extras, initialises the SDK through the shared init manager, and then picks one of three Baidu
 * load calls by unit type. Each non-empty result list is wrapped into CustomNativeAd objects and
 * handed to BaiduATInitManager.notifyLoaded. That call sends them to the bidding or the load
 * listener, depending on the bidding flag. startBiddingRequest reuses the normal load path, so the
 * flag has to be set before that path runs.
 */
package com.anythink.network.baidu;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;

import java.util.List;
import java.util.Map;

/** Native ads: self-rendered feed (default), express feed, portrait video, or feed rendered by the SDK, by unit type. */
public class BaiduATAdapter extends CustomNativeAdapter {
    /**
     * Unit-type codes compared in startLoad. Any value other than EXPRESS or PORTRAIT_VIDEO,
     * FEED_TEMPLATE included, takes the loadFeedAd path.
     */
    static final int EXPRESS = 1, PORTRAIT_VIDEO = 2, FEED_TEMPLATE = 3;
    private String slotId;
    /**
     * Set only by startBiddingRequest and never reset, so once it is true every later load on this
     * instance is reported as a bid.
     */
    private boolean bidding;

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        slotId = ATInitMediation.getStringFromMap(serverExtra, BaiduATConst.SLOT_ID);
        // A null or empty slot id fails at once with an empty error code, before the SDK is
        // initialised.
        if (TextUtils.isEmpty(slotId)) {
            notifyATLoadFail("", "slot id is empty");
            return;
        }
        // Read before init so the callback can capture it as a final local and pass it to
        // startLoad.
        final int unitType = ATInitMediation.getIntFromMap(serverExtra, BaiduATConst.UNIT_TYPE);
        BaiduATInitManager.getInstance().initSDK(context, serverExtra, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                // BaiduATInitManager.initSDK calls onSuccess directly after init returns, so the
                // load can start on the caller's thread.
                startLoad(context, unitType);
            }

            @Override
            public void onFail(String msg) {
                notifyATLoadFail("", msg);
            }
        });
    }

    private void startLoad(final Context context, final int unitType) {
        BaiduNativeManager manager = new BaiduNativeManager(context, slotId);
        RequestParameters parameters = new RequestParameters.Builder().downloadAppConfirmPolicy(1).build();
        if (unitType == EXPRESS) {
            manager.loadExpressAd(parameters, new BaiduNativeManager.ExpressAdListener() {
                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    if (list == null || list.isEmpty()) {
                        notifyATLoadFail("", "no ad");
                        return;
                    }
                    // Every response is wrapped, but only the first response's object and ECPM
                    // level go to notifyLoaded. For three responses the listener gets three ads,
                    // priced by list.get(0).
                    CustomNativeAd[] ads = new CustomNativeAd[list.size()];
                    for (int i = 0; i < ads.length; i++) ads[i] = new BaiduATNativeExpressFeedAd(context, list.get(i));
                    BaiduATInitManager.notifyLoaded(BaiduATAdapter.this, bidding, list.get(0), list.get(0).getECPMLevel(), ads);
                }

                @Override
                public void onNoAd(int code, String message) {
                    notifyATLoadFail(String.valueOf(code), message);
                }
            });
            // This return keeps an express unit from also starting a feed or portrait-video load
            // below.
            return;
        }
        // One listener serves both the portrait-video and the feed load. unitType is passed into
        // each BaiduATNativeAd so the ad can tell which kind it holds.
        BaiduNativeManager.PortraitVideoAdListener listener = new BaiduNativeManager.PortraitVideoAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                if (list == null || list.isEmpty()) {
                    notifyATLoadFail("", "no ad");
                    return;
                }
                CustomNativeAd[] ads = new CustomNativeAd[list.size()];
                for (int i = 0; i < ads.length; i++) ads[i] = new BaiduATNativeAd(context, list.get(i), slotId, unitType);
                BaiduATInitManager.notifyLoaded(BaiduATAdapter.this, bidding, list.get(0), list.get(0).getECPMLevel(), ads);
            }

            @Override
            public void onNoAd(int code, String message) {
                notifyATLoadFail(String.valueOf(code), message);
            }
        };
        // For example, unitType 2 calls loadPortraitVideoAd, while 3 or any unknown value calls
        // loadFeedAd.
        if (unitType == PORTRAIT_VIDEO) manager.loadPortraitVideoAd(parameters, listener);
        else manager.loadFeedAd(parameters, listener);
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // Must be set before the load call, because notifyLoaded reads it to choose the bidding
        // route.
        bidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        // Returns true right away; the result arrives later through notifyLoaded or
        // notifyATLoadFail.
        return true;
    }

    @Override
    public void destory() {
    }

    @Override
    public String getNetworkName() {
        return BaiduATInitManager.getInstance().getNetworkName();
    }

    @Override
    public String getNetworkSDKVersion() {
        return BaiduATConst.getNetworkVersion();
    }

    @Override
    public String getNetworkPlacementId() {
        // Null until loadCustomNetworkAd has read the slot id.
        return slotId;
    }
}
