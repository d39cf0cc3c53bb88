// Stand-in for the Pangle GroMore mediation test tool, which is not served here.
package com.bytedance.mtesttools.api;

import android.content.Context;
import android.widget.ImageView;

public final class TTMediationTestTool {
    private TTMediationTestTool() {
    }

    /** The stand-in has no test screen and so no image to ask the callback for. */
    public static void launchTestTools(Context context, ImageCallBack callBack) {
    }

    public interface ImageCallBack {
        void loadImage(ImageView imageView, String url);
    }
}
