/*
 * Keeps a selected index and a video list together in one state flow, filled from the video
 * service, and also hands fetched URLs and lists to callers through callbacks. Each fetch runs in
 * viewModelScope on the IO dispatcher, and each callback or UI step is switched onto the main
 * dispatcher. Loading a list replaces only the list, while changeIndex replaces only the index.
 */
package com.dalroto.module_video.ui

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_net.client.RetrofitClient
import com.dalroto.module_video.model.BaseVideoService
import com.dalroto.module_video.model.VideoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PidViewModel : BaseViewModel() {
    /**
     * The first value is the selected index and the second is the video list; it starts as index 0
     * with an empty list.
     */
    private val _data =
        MutableStateFlow<Pair<Int, List<VideoData>>>(Pair(0, listOf()))
    val data = _data.asStateFlow()

    /**
     * Lazy, so the Retrofit service is built on first use rather than when the view model is
     * created.
     */
    private val service: BaseVideoService by lazy {
        RetrofitClient.build("http://video-service.example/api/v1/")
            .build()
            .create(BaseVideoService::class.java)
    }

    fun getUrl(vid: String, callback: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val url = service.getVideoUrl(vid)
            // The response is not checked here; its data is passed on and the callback runs on the
            // main thread.
            withContext(Dispatchers.Main, UrlCallbackBlock(callback, url.data))
        }
    }

    fun setData(pid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only the list is replaced; the current index is kept as it was.
            val data = service.getVideoList(0, 100, pid)
            _data.update {
                it.copy(second = data.data.search_lists)
            }
        }
    }

    fun getUrlByBsy(vid: String, callback: (String) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = service.getVideoUrlByBsy(vid)
            withContext(Dispatchers.Main, UrlCallbackBlock(callback, data.data))
        }
    }

    fun setDataByBsyPid(pid: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = service.getVideoListByBsy(pid)
            _data.update {
                it.copy(second = data.data.search_lists)
            }
        }
    }

    fun getDataByBsyPid(pid: String, callback: (List<VideoData>) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val data = service.getVideoListByBsy(pid)

            // On any code other than 200 the callback is never called; the user gets a toast and
            // loading is stopped.
            if (data.code != 200) {
                withContext(Dispatchers.Main) {
                    showToast("${data.code}获取视频失败")
                    stopLoading()
                }
            } else {
                withContext(
                    Dispatchers.Main,
                    VideoListCallbackBlock(callback, data, this@PidViewModel)
                )
            }
        }
    }

    fun getDataByBsyPid(
        pids: List<String>,
        callback: (List<Pair<String, VideoData>>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            val ret = mutableListOf<Pair<String, VideoData>>()

            // Each pid is fetched in turn; results are collected on the main thread
            for (pid in pids) {
                val data = service.getVideoListByBsy(pid)
                // A failed pid does not end the loop, so later pids are still fetched.
                if (data.code != 200) {
                    withContext(
                        Dispatchers.Main,
                        VideoListFailureToastBlock(this@PidViewModel, data)
                    )
                } else {
                    withContext(
                        Dispatchers.Main,
                        FirstVideoCollectBlock(ret, pid, data)
                    )
                }
            }

            // The callback still runs when every pid fails, and then gets an empty list.
            withContext(Dispatchers.Main, VideoPairsCallbackBlock(callback, ret))
            stopLoading()
        }
    }

    fun changeIndex(item: VideoData) {
        _data.update {
            // indexOf compares by equals, so an item not in the list sets the index to -1.
            it.copy(first = _data.value.second.indexOf(item))
        }
    }

    /**
     * The index is not checked against the list size.
     */
    fun changeIndex(index: Int) {
        _data.update {
            it.copy(first = index)
        }
    }
}
