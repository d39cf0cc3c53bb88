package com.lansadex.lib_base.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Times are milliseconds. toYear/toMonth/toDay are calendar fields of a moment (month 1..12);
 * toHour/toMinutes/toSeconds are the parts of a duration.
 */
object DateTimeUtils {

    /**
     * Uses the device's default time zone and calendar.
     */
    private fun calendar(time: Long) = Calendar.getInstance().apply { timeInMillis = time }

    fun toYear(time: Long): Int = calendar(time).get(Calendar.YEAR)

    fun toMonth(time: Long): Int = calendar(time).get(Calendar.MONTH) + 1

    fun toDay(time: Long): Int = calendar(time).get(Calendar.DAY_OF_MONTH)

    /** The day of a moment as "yyyy-MM-dd". */
    fun toDate(time: Long): String = toDateTime(time, "yyyy-MM-dd")

    fun toDateTime(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(time)

    fun toTimestamp(date: String, pattern: String): Long =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(date)!!.time

    /**
     * Hours are not wrapped at 24; for example, 3,725,000 ms gives hour 1, minutes 2 and seconds
     * 5.
     */
    fun toHour(time: Long): Long = time / 3_600_000

    fun toMinutes(time: Long): Long = time / 60_000 % 60

    fun toSeconds(time: Long): Long = time / 1000 % 60

    /** A duration as "mm:ss", or "HH:mm:ss" from one hour on. */
    fun toTime(time: Long): String =
        if (toHour(time) > 0) String.format(Locale.getDefault(), "%02d:%02d:%02d", toHour(time), toMinutes(time), toSeconds(time))
        else String.format(Locale.getDefault(), "%02d:%02d", toMinutes(time), toSeconds(time))
}
