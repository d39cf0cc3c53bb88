package com.dalroto.module_video.model

/**
 * The url calls' answer: data is the play url.
 */
data class VideoUrlResponseData(
    val data: String,
)
