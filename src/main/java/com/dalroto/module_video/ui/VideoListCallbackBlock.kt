/*
 * Suspend block that delivers a response's search results to a callback, then tells the view model
 * to stop loading.
 */
package com.dalroto.module_video.ui

import com.dalroto.module_video.model.VideoData
import com.dalroto.module_video.model.VideoListResponseData
import kotlinx.coroutines.CoroutineScope

class VideoListCallbackBlock(
    private val callback: (List<VideoData>) -> Unit,
    private val response: VideoListResponseData,
    private val viewModel: PidViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The callback runs before stopLoading, so an exception here skips it.
        callback.invoke(response.data.search_lists)
        viewModel.stopLoading()
    }
}
