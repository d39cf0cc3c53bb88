/*
 * Receives a (position, video list) pair and, on the main thread, shows the selected video's title
 * and a play-count label, then syncs the index list for the current view style. The label is
 * stored per title, so the same title keeps showing the same text. An empty list leaves the views
 * untouched.
 */
package com.dalroto.module_video.ui.detail

import com.lansadex.lib_base.utils.MMKVUtils
import com.dalroto.module_video.model.VideoData
import com.dalroto.module_video.ui.PidVideoActivity2
import com.dalroto.module_video.ui.PidVideoViewStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CurrentVideoCollector(private val fragment: BaseVideoDetailFragment2) :
    suspend (Pair<Int, List<VideoData>>) -> Unit {
    override suspend operator fun invoke(pair: Pair<Int, List<VideoData>>) {
        val (position, videoDataList) = pair
        withContext(Dispatchers.Main) {
            if (videoDataList.isNotEmpty()) {
                // position must be a valid index into the non-empty list, otherwise this throws.
                val item = videoDataList[position]
                val realTitle = item.desc ?: item.title
                // Play count text is generated once per title and cached
                var vv: String = MMKVUtils.get(realTitle, "")
                if (vv.isEmpty()) {
                    // The range 10..30 divided by 10 gives one decimal from 1.0 to 3.0, for
                    // example 17 becomes 1.7.
                    vv = "${(10..30).random() / 10f}万次播放"
                    MMKVUtils.save(realTitle, vv)
                }

                fragment.binding.tvTitle.text = realTitle
                fragment.binding.tvDesc.text = vv
                when (PidVideoActivity2.viewStyle) {
                    PidVideoViewStyle.index -> {
                        // Labels 1..size are rebuilt only when the count changes, so 5 videos give
                        // [1, 2, 3, 4, 5]; selection and scrolling run on every emission.
                        if (videoDataList.size != fragment.indexAdapterV.data.size) {
                            fragment.indexAdapterV.setNewData((1..videoDataList.size).toList())
                        }
                        fragment.indexAdapterV.setSelectItem(position)
                        fragment.binding.rvCurrent.smoothScrollToPosition(position)
                    }


                    // Same steps as the index style but on the horizontal adapter; any other style
                    // updates only the title and label.
                    PidVideoViewStyle.indexAndRandom -> {
                        if (videoDataList.size != fragment.indexAdapterH.data.size) {
                            fragment.indexAdapterH.setNewData((1..videoDataList.size).toList())
                        }
                        fragment.indexAdapterH.setSelectItem(position)
                        fragment.binding.rvCurrent.smoothScrollToPosition(position)
                    }
                }
            }
        }
    }
}
