// Stand-in for the Tencent GDT (优量汇) ad SDK, which is not served here; every load answers "no ad".
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        // Answers later on the main thread, as the SDK does, with its "no ad" error.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad")));
    }

    /** No ad was received, so there is no price. */
    public int getECPM() {
        return -1;
    }

    /**
     * Shows nothing, as no ad is ever received.
     */
    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }
}
