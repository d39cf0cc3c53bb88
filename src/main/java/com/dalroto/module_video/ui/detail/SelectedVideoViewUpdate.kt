/*
 * Applies one selected-video state to the fragment's views. As a suspend (CoroutineScope) -> Unit
 * it can run as a coroutine block, and it ignores its scope argument. It sets the text fields,
 * fills each adapter only while that adapter is empty, and then selects and scrolls to index.
 */
package com.dalroto.module_video.ui.detail

import com.dalroto.module_video.model.VideoData
import kotlinx.coroutines.CoroutineScope

internal class SelectedVideoViewUpdate(
    private val fragment: BaseVideoDetailFragment,
    private val downloadNumberString: String,
    private val title: String,
    private val index: Int,
    private val videoDataList: List<VideoData>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.playTimes.text = downloadNumberString
        fragment.binding.title.text = title
        // The lists are filled only once; later emissions only move the selection
        if (fragment.videoAdapter.data.isEmpty()) {
            fragment.videoAdapter.setNewData(videoDataList)
        }
        if (fragment.indexAdapter.data.isEmpty()) {
            // Labels start at 1, so three videos give 1, 2 and 3. Index stays 0-based, so index 0
            // selects label 1.
            fragment.indexAdapter.setNewData(arrayListOf<Int>().apply {
                for (i in videoDataList.indices) {
                    add(i + 1)
                }
            })
        }
        fragment.indexAdapter.setSelectItem(index)
        fragment.binding.rvIndex.smoothScrollToPosition(index)
    }
}
