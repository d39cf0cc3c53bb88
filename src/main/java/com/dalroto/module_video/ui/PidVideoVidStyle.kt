/*
 * Selects how the play url of a video item is obtained.
 */
package com.dalroto.module_video.ui

enum class PidVideoVidStyle {
    merge, requestVid
}
