/*
 * Checks the two AdTestUtils entry points against a bare activity. csjTest starts ToolsActivity,
 * and test leads to a full-screen video error logged under the AdTestUtils tag.
 */
package com.sc.lib_ad

import android.app.Activity
import android.os.Looper
import com.bytedance.tools.ui.ToolsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AdTestUtilsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun csjTestOpensTheToolsScreen() {
        AdTestUtils.csjTest(activity)
        assertEquals(ToolsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun testHearsTheFullScreenVideoLoadError() {
        AdTestUtils.test(activity)
        // The log is read after the main looper drains, so an error delivered as a posted message
        // is counted too.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("AdTestUtils").any { it.msg.startsWith("InterstitialFull onError") })
    }
}
