/*
 * Suspend block that shows a view-model toast about a failed video list fetch, prefixed with the
 * response code.
 */
package com.dalroto.module_video.ui

import com.dalroto.module_video.model.VideoListResponseData
import kotlinx.coroutines.CoroutineScope

class VideoListFailureToastBlock(
    private val viewModel: PidViewModel,
    private val response: VideoListResponseData
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showToast("${response.code}获取视频失败")
    }
}
