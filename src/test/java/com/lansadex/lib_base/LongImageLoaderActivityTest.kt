/*
 * Opens LongImageLoaderActivity the way a caller would, through start from a plain host activity,
 * then builds it from the intent the host recorded. A shadow of ImageView logs the thread of every
 * setImageBitmap before running the real method, so the first test can require exactly one call,
 * made on the main thread. The shown image must be scaled to the screen width; a missing asset
 * must end in a toast instead.
 */
package com.lansadex.lib_base

import android.app.Activity
import android.graphics.Bitmap
import android.widget.ImageView
import android.os.Looper
import android.util.DisplayMetrics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [LongImageLoaderActivityTest.MainThreadImageView::class])
class LongImageLoaderActivityTest {

    /** Records the thread of every setImageBitmap: views may only be touched on the main thread. */
    @Implements(ImageView::class)
    class MainThreadImageView : ShadowView() {
        @RealObject
        lateinit var real: ImageView

        @Implementation
        fun setImageBitmap(bitmap: Bitmap?) {
            threads += Thread.currentThread()
            // reflector with @Direct calls ImageView's own setImageBitmap past this shadow, so the
            // bitmap is really set and the call does not come back here.
            reflector(Real::class.java, real).setImageBitmap(bitmap)
        }

        @ForType(ImageView::class)
        interface Real {
            @Direct
            fun setImageBitmap(bitmap: Bitmap?)
        }

        companion object {
            /**
             * Shared by the shadows of all ImageViews, so the test that reads it clears it first.
             */
            val threads = mutableListOf<Thread>()
        }
    }

    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun open(path: String): LongImageLoaderActivity {
        LongImageLoaderActivity.start(host, "长图", path, isDecrypt = false)
        // nextStartedActivity is the intent that start handed to the host; building from it passes
        // on whatever start put there.
        return Robolectric.buildActivity(LongImageLoaderActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().get()
    }

    /** The image is loaded on the IO dispatcher, so the main looper is idled until until() holds. */
    private fun idleUntil(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun plainImageIsShownAtScreenWidth() {
        MainThreadImageView.threads.clear()
        val activity = open("long_image_test.png")
        // Stopping on a toast as well keeps a failed load from waiting out the full five seconds.
        idleUntil { activity.binding.iv.drawable != null || ShadowToast.getLatestToast() != null }
        assertNotNull(activity.binding.iv.drawable)
        assertEquals(listOf(Looper.getMainLooper().thread), MainThreadImageView.threads)
        // On a screen 1080 px wide, for example, the expected height is 1080 * 90 / 30 = 3240 px.
        val metrics = DisplayMetrics().also { activity.windowManager.defaultDisplay.getMetrics(it) }
        // The test image is 30x90 pixels.
        assertEquals(metrics.widthPixels * 90 / 30, activity.binding.iv.layoutParams.height)
    }

    @Test
    fun missingFileEndsInTheToast() {
        open("missing.png")
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("从assets加载文件失败", ShadowToast.getTextOfLatestToast())
    }
}
