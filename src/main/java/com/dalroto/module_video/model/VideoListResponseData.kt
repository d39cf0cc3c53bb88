package com.dalroto.module_video.model

/**
 * The list calls' answer; code 200 means success.
 */
data class VideoListResponseData(
    val code: Int,
    val data: VideoListData,
)

/**
 * search_lists must match the JSON key; the property carries no annotation.
 */
data class VideoListData(
    val search_lists: List<VideoData>,
)
