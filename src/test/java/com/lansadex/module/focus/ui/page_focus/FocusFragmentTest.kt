/*
 * Robolectric tests of the weekly focus chart in the FocusFragment that ToolFragment hosts. Seeded
 * entries become one bar per day, in minutes, and ivPrev switches to the previous week. Leaving
 * and returning to the chart page leaves one collector on the shared weekOffset flow, and an empty
 * week shows the empty layout. chartOf waits for the child fragment and its chart data before any
 * test reads bars, which lists the y values of the first data set in entry order.
 */
package com.lansadex.module.focus.ui.page_focus

import android.view.View
import androidx.lifecycle.Lifecycle
import com.lansadex.module.focus.host
import com.lansadex.module.focus.model.local.database.FocusDatabase
import com.lansadex.module.focus.model.local.entity.FocusEntity
import com.lansadex.module.focus.resetFocusDatabase
import com.lansadex.module.focus.ui.main.ToolFragment
import com.lansadex.module.focus.waitUntil
import com.lansadex.module.focus.weekDay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FocusFragmentTest {

    @Before
    fun setUp() = resetFocusDatabase()

    private fun chartOf(tool: ToolFragment): FocusFragment {
        waitUntil { tool.childFragmentManager.fragments.any { it is FocusFragment } }
        val focus = tool.childFragmentManager.fragments.filterIsInstance<FocusFragment>().single()
        waitUntil { focus.binding.barChart.data != null }
        return focus
    }

    private fun bars(focus: FocusFragment): List<Float> {
        val set = focus.binding.barChart.data.getDataSetByIndex(0)
        // Reads y by entry index. The assertions expect seven entries, one per weekday.
        return (0 until set.entryCount).map { set.getEntryForIndex(it).y }
    }

    @Test
    fun chartShowsEachWeekdayAndThePreviousWeek() {
        val dao = FocusDatabase.getInstance().focusDao()
        runBlocking {
            // a and b fall on the same day a minute apart, so their durations add into one bar. c
            // gives 300 s, that is 5 min, at index 4, and d belongs to the previous week.
            dao.add(FocusEntity(title = "a", date = weekDay(0, 0), duration = 61_000))
            dao.add(FocusEntity(title = "b", date = weekDay(0, 0) + 60_000, duration = 60_000))
            dao.add(FocusEntity(title = "c", date = weekDay(0, 4), duration = 300_000))
            dao.add(FocusEntity(title = "d", date = weekDay(-1, 2), duration = 120_000))
        }
        val tool = host(ToolFragment())
        val focus = chartOf(tool)
        // 121 s on Monday is 2.0167 min, rounded up to 2.1
        assertEquals(listOf(2.1f, 0f, 0f, 0f, 5f, 0f, 0f), bars(focus))
        assertEquals(View.GONE, focus.binding.layoutEmpty.root.visibility)

        tool.binding.ivPrev.performClick()
        // The week switch lands later, so the wait is on bar 2, where d's 120 s shows as 2 min,
        // before the whole list is compared.
        waitUntil { bars(focus)[2] != 0f }
        assertEquals(listOf(0f, 0f, 2f, 0f, 0f, 0f, 0f), bars(focus))
    }

    @Test
    fun returningToTheChartPageKeepsOneWeekCollector() {
        val tool = host(ToolFragment())
        val focus = chartOf(tool)
        repeat(2) {
            tool.binding.btnRecord.performClick()
            // Switching to the record page leaves FocusFragment at STARTED rather than destroying
            // it, and switching back resumes it. After two such round trips the test expects
            // exactly one subscriber.
            waitUntil { focus.lifecycle.currentState == Lifecycle.State.STARTED }
            tool.binding.btnFocus.performClick()
            waitUntil { focus.lifecycle.currentState == Lifecycle.State.RESUMED }
        }
        // The cast exposes subscriptionCount, which MutableStateFlow offers, to count the active
        // collectors of the shared view model's week offset.
        val offset = ToolFragment.sharedViewModel.weekOffset as MutableStateFlow<Int>
        assertEquals(1, offset.subscriptionCount.value)
    }

    @Test
    fun emptyWeekShowsTheEmptyLayout() {
        val focus = chartOf(host(ToolFragment()))
        // Nothing is added after the reset, so the week has no data and layoutEmpty is visible.
        assertEquals(View.VISIBLE, focus.binding.layoutEmpty.root.visibility)
    }
}
