// Stand-in for the host mediation SDK (com.anythink.core.api), written for these adapters; not the real SDK.
package com.anythink.core.api;

public interface ATBiddingNotice {
    default void notifyBidWin(double price) { }

    default void notifyBidLoss(String lossCode, double winPrice, java.util.Map<String, Object> extra) { }
}
