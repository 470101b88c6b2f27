// Stand-in for the ad SDK com.tapsdk.tapad, written for these adapters; not the real SDK.
package com.tapsdk.tapad;

public interface TapAppDownloadListener {
    void onIdle();
    void onDownloadStart();
    void onUpdateDownloadProgress(int progress);
    void onDownloadComplete();
    void onDownloadError();
    void onInstalled();
}
