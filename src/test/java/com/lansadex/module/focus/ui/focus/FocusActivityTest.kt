/*
 * Runs FocusActivity on Robolectric with a fresh focus database for each test. In countdown mode,
 * given time and title extras, the test plays, stops after some looper time, confirms two dialogs
 * and expects the session saved with the time spent, read from the view model since the clock can
 * run ahead. Without extras the activity counts up from 00:00 and reset brings it back there.
 */
package com.lansadex.module.focus.ui.focus

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module.focus.R
import com.lansadex.module.focus.model.local.database.FocusDatabase
import com.lansadex.module.focus.resetFocusDatabase
import com.lansadex.module.focus.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FocusActivityTest {

    @Before
    fun setUp() = resetFocusDatabase()

    private fun launch(intent: Intent): FocusActivity =
        Robolectric.buildActivity(FocusActivity::class.java, intent).setup().get()

    private fun passTime(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    // The ring's animator lets Robolectric's clock run ahead of idleFor, so the tests read how far
    // the timer got instead of assuming it.
    @Test
    fun countdownSessionIsSavedWithTheTimeSpent() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FocusActivity::class.java)
            .putExtra("time", 60_000L).putExtra("title", "数学")
        val activity = launch(intent)
        assertEquals("数学", activity.binding.tvFocusTitle.text.toString())

        activity.binding.btnPlay.performClick()
        passTime(20)
        activity.binding.btnStop.performClick()
        // elapsedTime is read as what is left of the 60,000 ms, so 40,000 left means 20,000 ms
        // spent.
        val spent = 60_000L - activity.model.elapsedTime.value
        assertTrue(spent in 1_000L..60_000L)
        passTime(1)
        val decor = activity.window.decorView
        decor.findViewById<View>(R.id.dialog_ok)!!.performClick()
        passTime(1)
        // The completion view is reached as the parent of its seconds field; with 20,500 ms spent
        // it must show 20.
        val complete = decor.findViewById<View>(R.id.dialog_second)!!.parent as View
        assertEquals("%02d".format(spent / 1000 % 60), complete.findViewById<TextView>(R.id.dialog_second)!!.text.toString())
        complete.findViewById<View>(R.id.dialog_ok)!!.performClick()

        waitUntil { activity.isFinishing }
        // first() takes one emission of the table from the flow, read only after waitUntil saw the
        // activity finishing.
        val rows = runBlocking { FocusDatabase.getInstance().focusDao().getAll().first() }
        assertEquals(listOf("数学" to spent), rows.map { it.title to it.duration })
    }

    @Test
    fun countUpModeCountsUpAndResetReturnsToZero() {
        val activity = launch(Intent(RuntimeEnvironment.getApplication(), FocusActivity::class.java))
        val tvTime = activity.binding.tvTime
        assertEquals("00:00", tvTime.text.toString())

        activity.binding.btnPlay.performClick()
        passTime(3)
        val counted = activity.model.elapsedTime.value
        assertTrue(counted >= 3_000)
        assertEquals(DateTimeUtils.toTime(counted), tvTime.text.toString())

        activity.binding.btnReset.performClick()
        passTime(1)
        assertEquals("00:00", tvTime.text.toString())
    }
}
