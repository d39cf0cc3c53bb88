/*
 * Suspend block that appends the first search result of a response to a shared list, paired with
 * key.
 */
package com.dalroto.module_video.ui

import com.dalroto.module_video.model.VideoData
import com.dalroto.module_video.model.VideoListResponseData
import kotlinx.coroutines.CoroutineScope

class FirstVideoCollectBlock(
    private val list: MutableList<Pair<String, VideoData>>,
    private val key: String,
    private val response: VideoListResponseData
) : suspend (CoroutineScope) -> Boolean {
    /**
     * Index 0 throws if search_lists is empty.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        list.add(Pair(key, response.data.search_lists[0]))
}
