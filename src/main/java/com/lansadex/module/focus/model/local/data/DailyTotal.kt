/*
 * Pairs a date with a mutable duration total that starts at zero.
 */
package com.lansadex.module.focus.model.local.data

import java.util.Date

data class DailyTotal(val date: Date, var totalDuration: Long = 0)
