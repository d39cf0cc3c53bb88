/*
 * Selects the source the pid video list is loaded from.
 */
package com.dalroto.module_video.ui

enum class PidVideoPidStyle {
    projectJson, getVideos, getBsyVideos
}
