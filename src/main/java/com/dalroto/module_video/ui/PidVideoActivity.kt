/*
 * Reads a pid and an optional start index from the launching intent, asks PidViewModel to load
 * that pid's list, then collects the view model's (index, list) pairs. For each non-empty list it
 * picks the item at the index, falling back to the first item when the index is past the end. It
 * shows that item's cover and plays its resolved URL. The detail fragment is attached only once,
 * after the first usable emission.
 */
package com.dalroto.module_video.ui

import android.content.Context
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.dalroto.module_video.model.VideoData
import com.dalroto.module_video.ui.detail.BaseVideoDetailFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * 根据pid加载视频数据并播放
 */
class PidVideoActivity: BaseVideoActivity<BaseViewModel>() {

    /**
     * Guards loadFragment so the fragment is only attached on the first emission; later emissions
     * only swap the video.
     */
    var isLoadFragment = false

    private val viewModel by viewModels<PidViewModel>()

    override fun replaceFragment(): Fragment {
        return BaseVideoDetailFragment()
    }

    override fun initView2() {
        IjkPlayerManager.setLogLevel(8);
        val pid = intent.getStringExtra("pid") ?: ""
        // -1 means no index was passed, and the view model keeps its own index.
        val index = intent.getIntExtra("index", -1)
        if (index != -1) {
            viewModel.changeIndex(index)
        }
        viewModel.setDataByBsyPid(pid)
        lifecycleScope.launch {
            // collectLatest cancels handling of an older pair once a newer one arrives.
            viewModel.data.collectLatest { (index, data) ->
                if (data.isEmpty()) return@collectLatest
                // Example: index 5 with 3 items resets the index to 0 and plays data[0].
                val currentData = if (index >= data.size) {
                    viewModel.changeIndex(0)
                    data[0]
                } else {
                    data[index]
                }
                initVideoData(currentData)
                if (!isLoadFragment) {
                    loadFragment()
                }
            }
        }
    }

    /**
     * Runs on Main because it updates the player view.
     */
    suspend fun initVideoData(currentData: VideoData) = withContext(Dispatchers.Main) {
        binding.video.loadCoverByUrl(currentData.img_oss_id)
        // The play URL arrives through a callback, so setUp only runs once it has been resolved.
        viewModel.getUrlByBsy(currentData.vid) { url ->
            binding.video.setUp(url, false, null, null, currentData.desc)
        }
    }

    fun loadFragment() {
        val fragment = replaceFragment()
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, fragment)
            .commit()
        isLoadFragment = true
    }

    companion object {
        fun start(context: Context, pid: String) {
            context.goActivity(PidVideoActivity::class.java) {
                putExtra("pid", pid)
            }
        }

        /**
         * The index overload selects which list item starts playing.
         */
        fun start(context: Context, pid: String, index: Int) {
            context.goActivity(PidVideoActivity::class.java) {
                putExtra("pid", pid)
                putExtra("index", index)
            }
        }
    }
}
