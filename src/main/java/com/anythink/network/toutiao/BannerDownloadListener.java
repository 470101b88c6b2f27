/*
 * Forwards the app-download callbacks of a Toutiao banner to the adapter's download listener, but
 * only when that listener is a CustomAdapterDownloadListener. Each callback reads the listener
 * through TTATBannerAdapter.downloadListenerOf and does nothing when it is null or of another
 * type. The one piece of shared state is the adapter's download-started flag, read and set through
 * TTATBannerAdapter. It splits progress callbacks into a single start followed by updates.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class BannerDownloadListener implements TTAppDownloadListener {
    /**
     * The adapter whose download listener and download-started flag every callback reads.
     */
    final TTATBannerAdapter adapter;

    BannerDownloadListener(TTATBannerAdapter tTATBannerAdapter) {
        this.adapter = tTATBannerAdapter;
    }

    /**
     * The idle state is not forwarded.
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onDownloadActive(long j, long j2, String str, String str2) {
        // The first progress callback is reported as a start, later ones as updates.
        if (!TTATBannerAdapter.isDownloadStarted(this.adapter)) {
            // The flag is set before the listener is looked up. So a later progress callback
            // becomes an update rather than another start, even when no listener was present to
            // receive the first one.
            TTATBannerAdapter.markDownloadStarted(this.adapter);
            ATEventInterface activeEventOf = TTATBannerAdapter.downloadListenerOf(this.adapter);
            if (activeEventOf != null) {
                if (TTATBannerAdapter.downloadListenerOf(this.adapter) instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) TTATBannerAdapter.downloadListenerOf(this.adapter)).onDownloadStart(j, j2, str, str2);
                }
            }
        } else {
            // For example, three progress callbacks produce one onDownloadStart and then two
            // onDownloadUpdate calls, each carrying the sizes and strings received.
            ATEventInterface updateEventOf = TTATBannerAdapter.downloadListenerOf(this.adapter);
            if (updateEventOf != null) {
                if (TTATBannerAdapter.downloadListenerOf(this.adapter) instanceof CustomAdapterDownloadListener) {
                    ((CustomAdapterDownloadListener) TTATBannerAdapter.downloadListenerOf(this.adapter)).onDownloadUpdate(j, j2, str, str2);
                }
            }
        }
    }

    /**
     * A failure is forwarded with its two sizes and two strings unchanged. The started flag is not
     * cleared, so progress after a failure is reported as an update.
     */
    @Override
    public final void onDownloadFailed(long j, long j2, String str, String str2) {
        ATEventInterface failedEventOf = TTATBannerAdapter.downloadListenerOf(this.adapter);
        if (failedEventOf == null) {
            return;
        }
        if (TTATBannerAdapter.downloadListenerOf(this.adapter) instanceof CustomAdapterDownloadListener) {
            ((CustomAdapterDownloadListener) TTATBannerAdapter.downloadListenerOf(this.adapter)).onDownloadFail(j, j2, str, str2);
        }
    }

    /**
     * A finish carries a single size value, which is passed through unchanged to onDownloadFinish.
     */
    @Override
    public final void onDownloadFinished(long j, String str, String str2) {
        ATEventInterface finishedEventOf = TTATBannerAdapter.downloadListenerOf(this.adapter);
        if (finishedEventOf == null) {
            return;
        }
        if (TTATBannerAdapter.downloadListenerOf(this.adapter) instanceof CustomAdapterDownloadListener) {
            ((CustomAdapterDownloadListener) TTATBannerAdapter.downloadListenerOf(this.adapter)).onDownloadFinish(j, str, str2);
        }
    }

    @Override
    public final void onDownloadPaused(long j, long j2, String str, String str2) {
        ATEventInterface pausedEventOf = TTATBannerAdapter.downloadListenerOf(this.adapter);
        if (pausedEventOf == null) {
            return;
        }
        if (TTATBannerAdapter.downloadListenerOf(this.adapter) instanceof CustomAdapterDownloadListener) {
            ((CustomAdapterDownloadListener) TTATBannerAdapter.downloadListenerOf(this.adapter)).onDownloadPause(j, j2, str, str2);
        }
    }

    /**
     * Install completion is forwarded with its two strings and leaves the download-started flag as
     * it is.
     */
    @Override
    public final void onInstalled(String str, String str2) {
        ATEventInterface installedEventOf = TTATBannerAdapter.downloadListenerOf(this.adapter);
        if (installedEventOf == null) {
            return;
        }
        if (TTATBannerAdapter.downloadListenerOf(this.adapter) instanceof CustomAdapterDownloadListener) {
            ((CustomAdapterDownloadListener) TTATBannerAdapter.downloadListenerOf(this.adapter)).onInstalled(str, str2);
        }
    }
}
