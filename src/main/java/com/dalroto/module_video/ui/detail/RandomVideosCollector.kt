/*
 * Logs each incoming list's size and, on the main thread, replaces the random adapter's data with
 * at most PidVideoActivity2.randomCount of the list's first items.
 */
package com.dalroto.module_video.ui.detail

import com.lansadex.lib_base.utils.LoggerUtils
import com.dalroto.module_video.model.VideoData
import com.dalroto.module_video.ui.PidVideoActivity2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RandomVideosCollector(private val fragment: BaseVideoDetailFragment2) :
    suspend (List<VideoData>) -> Unit {
    override suspend operator fun invoke(list: List<VideoData>) {
        LoggerUtils.d(list.size)
        withContext(Dispatchers.Main) {
            fragment.randomAdapter.setNewData(list.take(PidVideoActivity2.randomCount))
        }
    }
}
