/*
 * States a timer moves through: stopped, counting, or paused.
 */
package com.lansadex.lib_base.app.model.timer

enum class TimerState { Stop, Playing, Pause }
