// Stand-in for the Pangle (穿山甲) ad SDK, which is not served here; every load answers "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
