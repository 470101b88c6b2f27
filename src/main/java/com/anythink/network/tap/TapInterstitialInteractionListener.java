/*
 * Passes the tapad SDK's display events for one shown interstitial back to the
 * TapATInterstitialAdapter that attached it in show. onAdShow and onAdClose pass through static
 * gates to the adapter's dispatchAdShown and dispatchAdClosed, which notify the impression
 * listener. onAdError decodes a fixed message from this class's table and sends it through
 * reportErrorOn. That sets the adapter's dismiss type and reports a video error.
 */
package com.anythink.network.tap;

import com.anythink.network.csj.CsjAdHelper;
import com.anythink.network.csj.AdSdkBridge;
import com.anythink.network.directly.ArrayUtils;
import com.anythink.network.toutiao.ToutiaoAdBridge;
import com.anythink.network.toutiao.AnythinkToutiaoUtils;
import com.tapsdk.tapad.TapInterstitialAd;

final class TapInterstitialInteractionListener implements TapInterstitialAd.InterstitialAdInteractionListener {
    /**
     * 50 entries, all decoded by onAdError; read only through getEncodedTable.
     */
    private static final short[] encodedTable = {1602, 1655, 1638, 1590, 1631, 1656, 1634, 1651, 1636, 1637, 1634, 1663, 1634,
            1663, 1655, 1658, 1623, 1650, 1590, 1637, 1662, 1657, 1633, 1590, 1648, 1655, 1663, 1658, 1651, 1650, 1594,
            1590, 1657, 1656, 1623, 1650, 1619, 1636, 1636, 1657, 1636, 1598, 1599, 1590, 1653, 1655, 1658, 1658, 1651,
            1650};
    /**
     * The adapter whose show call created this listener. All three events are sent to it.
     */
    final TapATInterstitialAdapter adapter;

    TapInterstitialInteractionListener(TapATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Returns this class's table when ArrayUtils.guard() is zero or more, and null otherwise. A
     * null table is then passed to the decoder in onAdError.
     */
    public static short[] getEncodedTable() {
        int i = ArrayUtils.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                short[] table;
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        table = TapInterstitialInteractionListener.encodedTable;
                        break;
                    case 239:
                        {
                            table = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return table;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return table;
            }
            i1 = 1678;
        }
    }

    /**
     * Passes an error message to the adapter's reportErrorOn, only when ArrayUtils.guard() is zero
     * or more. reportErrorOn has its own gate, so the message reaches the listener only if both
     * pass.
     */
    public static void notifyError(Object o, Object o1) {
        int i = ArrayUtils.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        TapATInterstitialAdapter.reportErrorOn((TapATInterstitialAdapter) o, (String) o1);
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Returns the bound adapter when ArrayUtils.guard() is positive, and null otherwise.
     */
    public static TapATInterstitialAdapter getAdapter(Object o) {
        int i = ArrayUtils.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                TapATInterstitialAdapter owner;
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i > 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        owner = ((TapInterstitialInteractionListener) o).adapter;
                        break;
                    case 239:
                        {
                            owner = null;
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return owner;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return owner;
            }
            i1 = 1678;
        }
    }

    /**
     * Calls the adapter's dispatchAdClosed, only when CsjAdHelper.guard() is zero or more.
     */
    public static void notifyAdClosed(Object o) {
        int i = CsjAdHelper.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i >= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        TapATInterstitialAdapter.dispatchAdClosed((TapATInterstitialAdapter) o);
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    /**
     * Calls the adapter's dispatchAdShown, only when AdSdkBridge.guard() is zero or less.
     */
    public static void notifyAdShown(Object o) {
        int i = AdSdkBridge.guard();
        int i1 = 1616;
        while (true) {
            i1 ^= 0x661;
            l2: {
                switch (i1) {
                    case 14:
                        break l2;
                    case 49:
                        if (i <= 0) {
                            i1 = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        TapATInterstitialAdapter.dispatchAdShown((TapATInterstitialAdapter) o);
                        break;
                    case 239:
                        {
                            int i2 = 1740;
                            while (true) {
                                i2 ^= 0x6dd;
                                switch (i2) {
                                    case 17:
                                        i2 = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            i1 = 1678;
        }
    }

    @Override
    public final void onAdClose() {
        // A close reaches the framework only after four checks: this class's gate, the adapter
        // lookup, the impression listener null check and notifyClose's own gate.
        notifyAdClosed(getAdapter(this));
    }

    @Override
    public final void onAdError() {
        // The SDK callback carries no details, so every display error sends the same message,
        // decoded from the whole table. The table and the adapter must be fetched before the
        // decode and notify steps use them.
        String s = null;
        String s1 = "\u06e4\u06e2\u06e1";
        short[] ss = null;
        TapATInterstitialAdapter owner = null;
        while (true) {
            switch (CsjAdHelper.stateOf(s1)) {
                case 56571:
                    return;
                case 1746909:
                    ss = getEncodedTable();
                    s1 = "\u06e7\u06e2\u06e7";
                    continue;
                case 1751587:
                    owner = getAdapter(this);
                    s1 = "\u06df\u06e6\u06e4";
                    continue;
                case 1754476:
                    s = AnythinkToutiaoUtils.decodeChars(ss, 0, 50, 1558);
                    s1 = "\u06e3\u06df\u06e4";
                    continue;
                default:
                    notifyError(owner, s);
                    s1 = "\u06e8\u06e3";
                    continue;
            }
        }
    }

    @Override
    public final void onAdShow() {
        // An impression follows the same chain as a close, ending in onInterstitialAdShow on the
        // impression listener.
        notifyAdShown(getAdapter(this));
    }
}
