// Stand-in for the Tencent GDT (优量汇) ad SDK, which is not served here; every load answers "no ad".
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.ViewGroup;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    /**
     * The position id and fetch delay are ignored.
     */
    public SplashAD(Activity activity, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchFullScreenAdOnly() {
        // Answers later on the main thread, as the SDK does, with its "no ad" error.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad")));
    }

    /** Shows the fetched ad; no ad is ever fetched here, so it shows nothing. */
    public void showFullScreenAd(ViewGroup container) {
    }
}
