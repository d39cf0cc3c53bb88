/*
 * Robolectric tests of ToolFragment. The first test seeds one focus entry, waits for the child
 * FocusFragment's bar chart to get data and a size, taps one bar, and checks the minutes shown in
 * tvRecord. The second test clicks the two entry icons and checks which activity each one starts.
 * setUp calls resetFocusDatabase before each test.
 */
package com.lansadex.module.focus.ui.main

import android.os.SystemClock
import android.view.MotionEvent
import com.lansadex.module.focus.host
import com.lansadex.module.focus.model.local.database.FocusDatabase
import com.lansadex.module.focus.model.local.entity.FocusEntity
import com.lansadex.module.focus.resetFocusDatabase
import com.lansadex.module.focus.ui.focus.FocusConfigActivity
import com.lansadex.module.focus.ui.page_focus.FocusFragment
import com.lansadex.module.focus.ui.study_record.StudyRecordActivity
import com.lansadex.module.focus.waitUntil
import com.lansadex.module.focus.weekDay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolFragmentTest {

    @Before
    fun setUp() = resetFocusDatabase()

    @Test
    fun tappingABarShowsItsMinutes() {
        runBlocking {
            // 150 000 ms is 2.5 minutes, which the tap at the end expects to read as "2.5分钟". The
            // tap below looks for the bar at x = 2, so weekDay(0, 2) has to put this entry there.
            FocusDatabase.getInstance().focusDao().add(FocusEntity(title = "a", date = weekDay(0, 2), duration = 150_000))
        }
        val tool = host(ToolFragment())
        waitUntil { tool.childFragmentManager.fragments.any { it is FocusFragment } }
        val chart = tool.childFragmentManager.fragments.filterIsInstance<FocusFragment>().single().binding.barChart
        // getHighlightByTouchPoint needs real pixel geometry, so the wait covers both data and a
        // laid-out width. With a width of 0 the scan below would have no columns to try.
        waitUntil { chart.data != null && chart.width > 0 }

        val y = chart.height / 2f
        // Scans pixel columns from the left for the first one that highlights bar 2, then moves 5
        // px further in so the tap lands on that bar rather than its edge. If no column matches,
        // first throws.
        val x = (0 until chart.width).first { chart.getHighlightByTouchPoint(it.toFloat(), y)?.x == 2f } + 5f
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point, 50 ms apart, form a tap, which the chart takes as
        // selecting that value.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals("2.5分钟", tool.binding.tvRecord.text.toString())
    }

    @Test
    fun entriesOpenTheFocusSetUpAndTheRecordEditor() {
        val tool = host(ToolFragment())
        // nextStartedActivity consumes the intent it returns, so each assertion sees only the
        // activity started by the click just before it.
        tool.binding.ivFocus.performClick()
        assertEquals(FocusConfigActivity::class.java.name,
            shadowOf(tool.requireActivity()).nextStartedActivity.component!!.className)
        tool.binding.ivRecord.performClick()
        assertEquals(StudyRecordActivity::class.java.name,
            shadowOf(tool.requireActivity()).nextStartedActivity.component!!.className)
    }
}
