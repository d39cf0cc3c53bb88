/*
 * Holds a week offset as a StateFlow starting at 0 that screens sharing this view model observe;
 * setWeekOffsetValue replaces it.
 */
package com.lansadex.module.focus.model

import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SharedViewModel : BaseViewModel() {
    private val _weekOffset = MutableStateFlow(0)
    val weekOffset: StateFlow<Int> = _weekOffset

    fun setWeekOffsetValue(weekOffset: Int) {
        _weekOffset.value = weekOffset
    }
}
