/*
 * Exercises GdtUtils with a default AdParam. A splash load that gets no ad has to call the go-on
 * callback. The interstitial path has to report each failure once through onAdLoadError, including
 * render and show failures fed by reflection to the listener the SDK holds. The error count rises
 * by one per failure, so a missed or doubled report changes the numbers.
 */
package com.sc.lib_ad.common

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import com.sc.lib_ad.AdParam
import com.sc.lib_ad.AdUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GdtUtilsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val param = AdParam(AdUtils.AdUtilsData())

    @Test
    fun splashWithoutAdLetsTheCallerGoOn() {
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        var goneOn = false
        // The lambda is the go-on callback, and idle lets the no-ad result reach it.
        GdtUtils.loadSplashAd_Gdt(activity, container, { goneOn = true }, param, 3000)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(goneOn)
    }

    @Test
    fun interstitialReportsLoadErrorAndIsNotBlockedAfterFailedRender() {
        var errors = 0
        val listener = object : AdUtils.FullScreenVideoAdInteractionListener {
            override fun onAdShow() {}
            override fun onAdLoadError() { errors++ }
            override fun onAdClose() {}
        }
        GdtUtils.loadNewInteractionAd_Gdt(activity, listener, param)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, errors)

        // The stand-in never receives an ad, so drive the SDK's listener as a received ad whose render
        // fails, then as one whose showing fails.
        fun sdkListener(): UnifiedInterstitialADListener {
            // Reads the private static iad field of GdtUtils, then that object's listener field,
            // to call the listener the SDK was given.
            val iad = GdtUtils::class.java.getDeclaredField("iad").apply { isAccessible = true }.get(null)
            return iad.javaClass.getDeclaredField("listener").apply { isAccessible = true }
                .get(iad) as UnifiedInterstitialADListener
        }
        // Receiving an ad and then failing to render counts as one more error, 2 in all.
        sdkListener().apply { onADReceive(); onRenderFail() }
        assertEquals(2, errors)

        // A new load after the failed render still reports its load error, which makes 3.
        GdtUtils.loadNewInteractionAd_Gdt(activity, listener, param)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, errors)

        // Receiving an ad and then getting onNoAD counts as one error, and the next load adds
        // another: 3 + 2 = 5.
        sdkListener().apply { onADReceive(); onNoAD(AdError(4014, "show failed")) }
        GdtUtils.loadNewInteractionAd_Gdt(activity, listener, param)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, errors)
    }
}
