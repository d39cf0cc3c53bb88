package com.lansadex.module.focus.ui.main

import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module.focus.model.local.data.DailyTotal
import com.lansadex.module.focus.model.local.database.FocusDatabase
import com.lansadex.module.focus.model.local.entity.FocusEntity
import kotlinx.coroutines.Job
import java.util.Calendar
import java.util.Date

class ToolViewModel : BaseViewModel() {

    private val dao by lazy { FocusDatabase.getInstance().focusDao() }

    private var weeklyJob: Job? = null

    /**
     * Delivers the rows of the week weekOffset weeks from this one (-1 is last week) each time
     * they change; a new call replaces the previous subscription.
     */
    fun getWeeklyData(weekOffset: Int, callback: (List<FocusEntity>) -> Unit) {
        weeklyJob?.cancel()
        val days = weekDays(weekOffset)
        // The range runs from Monday's midnight to one millisecond before the next Monday.
        weeklyJob = dao.getWeeklyData(days.first().time, days.last().time - 1).rxLaunch { callback(it) }
    }

    /**
     * Sums the durations of list into the seven days of that week, Monday first.
     */
    fun getWeeklyData(weekOffset: Int, list: List<FocusEntity>): List<DailyTotal> {
        val days = weekDays(weekOffset)
        val totals = days.dropLast(1).map { DailyTotal(it) }
        list.forEach { entity ->
            val index = days.indexOfLast { it.time <= entity.date }
            // Index -1 (before Monday) and index 7 (next Monday or later) fall outside the seven
            // totals, so those rows are dropped.
            if (index in totals.indices) totals[index].totalDuration += entity.duration
        }
        return totals
    }

    /** Midnight of each day from that week's Monday to the next Monday, eight dates. */
    private fun weekDays(weekOffset: Int): List<Date> {
        // The default time zone applies, while the week start is fixed to Monday by the arithmetic
        // below, not by the locale.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Back to Monday: Sunday is 1 and Monday 2 in Calendar's numbering.
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7) + 7 * weekOffset)
        return (0..7).map {
            calendar.time.also { calendar.add(Calendar.DAY_OF_MONTH, 1) }
        }
    }
}
