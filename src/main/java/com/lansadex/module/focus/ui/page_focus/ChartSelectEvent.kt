/*
 * Carries the minute value of a tapped focus bar through EventBus.
 */
package com.lansadex.module.focus.ui.page_focus

data class ChartSelectEvent(val minutes: Float)
