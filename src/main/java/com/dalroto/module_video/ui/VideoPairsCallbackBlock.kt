/*
 * Suspend block that passes a prepared list of key and video pairs to a callback when run,
 * ignoring the scope argument.
 */
package com.dalroto.module_video.ui

import com.dalroto.module_video.model.VideoData
import kotlinx.coroutines.CoroutineScope

class VideoPairsCallbackBlock(
    private val callback: (List<Pair<String, VideoData>>) -> Unit,
    private val list: List<Pair<String, VideoData>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(list)
    }
}
