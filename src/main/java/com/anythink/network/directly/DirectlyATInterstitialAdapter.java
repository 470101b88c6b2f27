package com.anythink.network.directly;

/** Named only by csj/AdInvokeHelper.fixInterstitial, which nothing calls; no job reaches it. */
public class DirectlyATInterstitialAdapter {
    public void fixDirectlyInterstitial() {
    }
}
