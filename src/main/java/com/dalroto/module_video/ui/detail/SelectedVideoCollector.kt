package com.dalroto.module_video.ui.detail

import com.lansadex.lib_base.utils.MMKVUtils
import com.dalroto.module_video.model.VideoData
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fills the header with the selected video's title and play count, the count kept under the
 * same MMKV key and in the same form as the recommended list's rows.
 */
class SelectedVideoCollector(private val fragment: BaseVideoDetailFragment) :
    suspend (Pair<Int, List<VideoData>>) -> Unit {
    override suspend fun invoke(pair: Pair<Int, List<VideoData>>) {
        val (index, videoDataList) = pair
        // An out-of-range index, including any index into an empty list, returns without touching
        // the views.
        if (index !in videoDataList.indices) return
        val item = videoDataList[index]
        var times = MMKVUtils.get(item.desc, -1)
        if (times == -1) {
            times = (10000..30000).random()
            MMKVUtils.save(item.desc, times)
        }
        // For example, 17345 gives "1.7万次播放"; the decimal sign follows the default locale.
        val countString = String.format(Locale.getDefault(), "%.1f", times.toFloat() / 10000) + "万次播放"
        withContext(
            Dispatchers.Main,
            SelectedVideoViewUpdate(fragment, countString, item.desc ?: item.title, index, videoDataList)
        )
    }
}
