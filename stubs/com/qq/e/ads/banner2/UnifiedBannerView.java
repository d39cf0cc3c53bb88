// Stand-in for the Tencent GDT (优量汇) ad SDK, which is not served here; every load answers "no ad".
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    /**
     * The position id is ignored.
     */
    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        // Answers later on the main thread, as the SDK does, with its "no ad" error.
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no ad")));
    }

    public void destroy() {
    }
}
