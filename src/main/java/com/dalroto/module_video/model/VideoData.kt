package com.dalroto.module_video.model

/**
 * One video of a pid's list; the property names are the JSON keys of the service and of the
 * bundled "<pid>.json" assets.
 */
data class VideoData(
    val pid: String,
    val vid: String,
    val title: String,
    val desc: String?,
    val img_oss_id: String,
    val url: String,
)
