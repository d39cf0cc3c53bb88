/*
 * Opens a video detail screen for either a pid or a given VideoData item. start() or a routed
 * intent fills the launch settings, which live in static companion fields. initView2 then shows
 * the detail fragment and asks PidViewModel2 to load a list. It collects currentData and sets up
 * the player for the item at the emitted position. The vidStyle setting decides whether the play
 * url comes from the item itself or is requested from an API.
 */
package com.dalroto.module_video.ui

import android.content.Context
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.LoggerUtils
import com.dalroto.module_video.model.VideoData
import com.dalroto.module_video.ui.detail.BaseVideoDetailFragment2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

class PidVideoActivity2: BaseVideoActivity<BaseViewModel>() {

    /**
     * These settings are static, so they outlive the activity and the last start() call overrides
     * earlier ones; they must be set before goActivity, because initView2 reads them.
     */
    companion object {
        private var pid: String? = null
        private var videoData: VideoData? = null

        private var index: Int = 0
        private var random: List<String> = emptyList()

        var randomCount: Int = 20
        var viewStyle = PidVideoViewStyle.index
        var pidStyle = PidVideoPidStyle.getBsyVideos
        private var vidStyle = PidVideoVidStyle.merge


        /**
         * Pid launch: does nothing for a null context or an empty pid, and clears videoData so
         * that initView2 loads by pid alone.
         */
        fun start(
            context: Context?,
            pid: String,
            index: Int = 0,
            random: List<String> = emptyList(),
            randomCount: Int = 20,
            viewStyle: PidVideoViewStyle = PidVideoViewStyle.index,
            pidStyle: PidVideoPidStyle = PidVideoPidStyle.getBsyVideos,
            vidStyle: PidVideoVidStyle = PidVideoVidStyle.merge,
        ) {
            if (context == null || pid.isEmpty()) return
            this.pidStyle = pidStyle
            this.pid = pid
            this.videoData = null

            this.index = index
            this.random = random
            this.randomCount = randomCount

            this.viewStyle = viewStyle
            this.vidStyle = vidStyle

            context.goActivity(PidVideoActivity2::class.java)
        }

        /**
         * Item launch: clears pid so that initView2 loads with the item's own pid and passes the
         * item along.
         */
        fun start(
            context: Context?,
            videoData: VideoData,
            random: List<String> = emptyList(),
            randomCount: Int = 20,
            viewStyle: PidVideoViewStyle = PidVideoViewStyle.indexAndRandom,
            pidStyle: PidVideoPidStyle = PidVideoPidStyle.projectJson,
            vidStyle: PidVideoVidStyle = PidVideoVidStyle.merge,
        ) {
            if (context == null) return

            this.pidStyle = pidStyle
            this.pid = null
            this.videoData = videoData

            this.random = random
            this.randomCount = randomCount

            this.viewStyle = viewStyle
            this.vidStyle = vidStyle
            context.goActivity(PidVideoActivity2::class.java)
        }
    }

    private val viewModel by viewModels<PidViewModel2>()

    override fun replaceFragment(): Fragment {
        return BaseVideoDetailFragment2()
    }

    override fun initView() {
        // On a routed launch, intent extras overwrite the static settings; missing extras default
        // to getVideos and requestVid, not the getBsyVideos and merge defaults of start().
        if (intent.getBooleanExtra("isRoute", false)) {
            pid = intent.getStringExtra("pid") ?: ""
            // Cleared so initView2 does not also load the video of an earlier start() call.
            videoData = null
            // finish() does not return, so initView returns itself and nothing is loaded.
            if (pid!!.isEmpty()) {
                showToast("参数异常")
                finish()
                return
            }
            index = intent.getIntExtra("index", 0)
            random = intent.getStringArrayListExtra("random")?.toList() ?: emptyList()
            randomCount = intent.getIntExtra("randomCount", 20)
            // valueOf throws IllegalArgumentException when the extra does not exactly match a
            // constant name; for example "Index" fails.
            viewStyle = PidVideoViewStyle.valueOf(intent.getStringExtra("viewStyle") ?: "index")
            pidStyle = PidVideoPidStyle.valueOf(intent.getStringExtra("pidStyle") ?: "getVideos")
            vidStyle = PidVideoVidStyle.valueOf(intent.getStringExtra("vidStyle") ?: "requestVid")
        }
        super.initView()
    }

    override fun initView2() {
        supportFragmentManager.beginTransaction()
            .replace(binding.fragmentContainer.id, replaceFragment())
            .commit()

        // Only one of pid and videoData is non-null after a start() call or a routed launch, so
        // exactly one loader runs.
        pid?.let {
            viewModel.getVideoList(it, random, index)
        }

        videoData?.let {
            viewModel.getVideoList(it.pid, random, item = it)
        }

        // The flow is collected off the main thread and switches to Main only to touch the views;
        // collectLatest cancels an unfinished setup when a newer pair arrives.
        lifecycleScope.launch (Dispatchers.IO) {
            // The emitted position indexes the list, so (2, [a, b, c]) sets up c; an empty list is
            // skipped.
            viewModel.currentData.collectLatest { (position, list) ->
                withContext(Dispatchers.Main) {
                    if (list.isNotEmpty())
                        initVideoData(
                            list[position],
                        )
                }
            }
        }
    }

    private fun initVideoData(currentData: VideoData) {
        binding.video.loadCoverByUrl(currentData.img_oss_id)
        // desc wins whenever it is non-null, even if it is empty.
        val title = if (currentData.desc != null) currentData.desc else currentData.title

        when (vidStyle) {
            PidVideoVidStyle.merge -> {
                // Relative urls are served from the video host
                val videoUrl: String =
                    if (currentData.url.startsWith("http"))
                        currentData.url
                    else
                        "http://video-cdn.example/" + currentData.url

                binding.video.setUp(videoUrl, false, null, null, title)
            }
            // The url is fetched asynchronously for the item's vid, and the player is set up only
            // inside the callback, when the url arrives.
            PidVideoVidStyle.requestVid -> {
                LoggerUtils.d(currentData.vid)
                viewModel.getVideoUrl("http://video-api.example/api/v1/getVideoUrl", currentData.vid) {
                    binding.video.setUp(it, false, null, null, title)
                }
            }
        }
    }
}
