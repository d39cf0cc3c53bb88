package com.lansadex.lib_base.app.model.timer

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * A second timer in milliseconds. With a time of 0 it counts up from 0; otherwise it counts down
 * from the time and elapsedTime is the remaining time, stopping at 0. Pause keeps the value, stop
 * resets it.
 */
open class TimerViewModel : BaseViewModel() {

    private val state = MutableStateFlow(TimerState.Stop)
    val timerState: StateFlow<TimerState> = state

    private val elapsed = MutableStateFlow(0L)
    val elapsedTime: StateFlow<Long> = elapsed

    private var time = 0L
    private var job: Job? = null

    fun initDisplay(time: Long) {
        this.time = time
        elapsed.value = time
    }

    fun startOrPauseTimer(time: Long) {
        if (state.value == TimerState.Playing) {
            pauseTimer()
            return
        }
        // From Stop the display is reset to time. From Pause it resumes from the current value and
        // ignores time.
        if (state.value == TimerState.Stop) initDisplay(time)
        state.value = TimerState.Playing
        job = viewModelScope.launch {
            while (true) {
                // The first tick comes a full second after each start or resume, so a partial
                // second is lost on pause; for example, pausing at 1.7 s drops 0.7 s.
                delay(1000)
                if (this@TimerViewModel.time == 0L) {
                    elapsed.value += 1000
                } else {
                    elapsed.value = (elapsed.value - 1000).coerceAtLeast(0)
                    if (elapsed.value == 0L) {
                        // Reaching 0 sets Pause, not Stop, so a later start resumes at 0 and
                        // pauses again after one tick.
                        state.value = TimerState.Pause
                        break
                    }
                }
            }
        }
    }

    fun pauseTimer() {
        job?.cancel()
        if (state.value == TimerState.Playing) state.value = TimerState.Pause
    }

    fun stopTimer() {
        job?.cancel()
        state.value = TimerState.Stop
        elapsed.value = time
    }
}
