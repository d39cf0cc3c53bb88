/*
 * Selects how the video list is composed for the detail screen.
 */
package com.dalroto.module_video.ui

enum class PidVideoViewStyle {
    index, indexAndRandom
}
