/*
 * Opens the ad SDK test tooling and runs a one-off full-screen video ad. csjTest starts the tools
 * activity, and groMoreTest passes the mediation test tool's results on to the caller's callback.
 * test builds an ad slot, loads a full-screen video through the SDK and shows it on the given
 * activity as soon as it loads. Every interaction callback only logs.
 */
package com.sc.lib_ad

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.ImageView

import com.bytedance.mtesttools.api.TTMediationTestTool
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.bytedance.tools.ui.ToolsActivity

/**
 *描述：穿山甲广告测试页面跳转
 */
object AdTestUtils {
    private const val TAG = "AdTestUtils"
    fun csjTest(context: Context) {
        // Any Throwable, errors as well as exceptions, is caught and logged, so a failed launch of
        // the tools activity does not crash the caller.
        try {
            context.startActivity(Intent(context, ToolsActivity::class.java))
        } catch (throwable: Throwable) {
            Log.e(TAG, "测试工具不可用")
        }
    }

    fun groMoreTest(context: Context, callback: (imageView: ImageView, text: String) -> Unit) {
        // Both values from the test tool are asserted non-null with !!, so a null image view or
        // text throws NullPointerException instead of reaching the callback.
        TTMediationTestTool.launchTestTools(context) { imageView, text ->
            callback(imageView!!, text!!)
        }
    }

    /**
     * 广告测试页
     */
    fun test(activity: Activity) {

        val adSlotBuilder = AdSlot.Builder().setCodeId("YOUR_CODE_ID")
        val adSlot = adSlotBuilder.setOrientation(1).build()

        val mAdNativeLoader = TTAdSdk.getAdManager().createAdNative(activity)
        var mFullScreenAd: TTFullScreenVideoAd? = null
        var mFullScreenAdListener: TTFullScreenVideoAd.FullScreenVideoAdInteractionListener? = null
        // These callbacks run after test has returned. On load, the ad is kept, given the
        // interaction listener and shown right away.
        val mFullScreenAdLoadListener: TTAdNative.FullScreenVideoAdListener = object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String) {
                Log.d(TAG, "InterstitialFull onError code = $code msg = $message")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoLoaded")
                mFullScreenAd = ad
                // mFullScreenAdListener is a captured var, so this reads the listener assigned
                // further down. That assignment happens before loading starts, so the listener is
                // already set when this runs.
                mFullScreenAd?.setFullScreenVideoAdInteractionListener(mFullScreenAdListener)
                ad.showFullScreenVideoAd(activity)
            }

            @Deprecated("Deprecated in Java")
            override fun onFullScreenVideoCached() {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached")
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached")
                mFullScreenAd = ad
            }
        }

        mFullScreenAdListener = object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {
                Log.d(TAG, "InterstitialFull onAdShow")
            }

            override fun onAdVideoBarClick() {
                Log.d(TAG, "InterstitialFull onAdVideoBarClick")
            }

            override fun onAdClose() {
                Log.d(TAG, "InterstitialFull onAdClose")
            }

            override fun onVideoComplete() {
                Log.d(TAG, "InterstitialFull onVideoComplete")
            }

            override fun onSkippedVideo() {
                Log.d(TAG, "InterstitialFull onSkippedVideo")
            }
        }


        // 加载全屏视频，加载完成后展示
        mAdNativeLoader.loadFullScreenVideoAd(adSlot, mFullScreenAdLoadListener)
    }
}
