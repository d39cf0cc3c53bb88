/*
 * Plays one video full screen, either a remote url or a local path passed as intent extras, and
 * switches it between portrait and landscape. The back and fullscreen buttons request an
 * orientation, and onConfigurationChanged then resizes the root and player views and shows or
 * hides the system bars. Gyroscope readings update isPortrait, and portraitLock together with
 * isPortrait decide when a forced portrait orientation is handed back to the system. The sensor
 * listener is registered in onResume and released in onPause, onDestroy and activityFinish.
 */
package com.dalroto.module_video.ui

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope

import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.lib_base.utils.SystemUiUtils
import com.dalroto.module_video.databinding.ActivityVideoFullBinding
import com.dalroto.module_video.utils.GyroscopeManager
import com.dalroto.module_video.widget.CoverVideo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BaseFullVideoActivity : BaseActivity<BaseViewModel, ActivityVideoFullBinding>(ActivityVideoFullBinding::inflate) {

    /**
     * Set from each gyroscope reading: true only when y is below -160.0.
     */
    private var isPortrait = false
    private var path: String? = null
    private var url: String? = null
    private var title: String? = null

    private var gyroscopeManager: GyroscopeManager? = null

    /**
     * True after checkShouldLockOrientation forces portrait; cleared by its else branch or by
     * unlockOrientation.
     */
    private var portraitLock = false

    override fun initView() {
        changeBarState { it.copy(statusBarColor = "#000000", isLightStatusBar = false) }

        gyroscopeManager = GyroscopeManager(this)
        setVideoParamsWhenFirstLoad()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        gyroscopeManager?.onChangedListener =
            object : GyroscopeManager.GyroscopeManagerChangedListener {
                override fun changed(x: Double, y: Double, z: Double) {
                    // For example, y = -170.0 gives true and y = -150.0 gives false; every reading
                    // then gives unlockOrientation a chance to release a lock.
                    isPortrait = y < -160.0
                    unlockOrientation()
                }

            }
        // Only attaches button listeners, so it can run before the extras are read.
        initVideo()
        url = intent.getStringExtra("url")
        path = intent.getStringExtra("path")
        title = intent.getStringExtra("title")
        // The player follows this activity's lifecycle until onDestroy removes it.
        lifecycle.addObserver(binding.video)
        // The url branch starts playback at once, while the path branch below only loads a cover
        // and sets up the player. If both extras were present, the path setUp would run last.
        url?.let {
            binding.video.loadCoverByVideoUrl(it)
            binding.video.setUp(it, false, null, null, title)
            binding.video.startPlayLogic()
        }
        path?.let {
            val uri = Uri.parse(it)
            binding.video.loadCoverByVideoUri(uri)
            binding.video.setUp(it, false, null, null, title)
        }
    }

    private fun initVideo() {
        changeBarState { it.copy(navigationBarColor = "#000000", isNavigationBarDarkFont = false) }
        val gsyVideoPlayer: CoverVideo = binding.video
        //返回监听
        gsyVideoPlayer.backButton.setOnClickListener {
            // In landscape, back does not close the screen; it asks checkShouldLockOrientation for
            // a new orientation instead.
            if (gsyVideoPlayer.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                checkShouldLockOrientation()
            } else {
                activityFinish()
            }
        }

        // 全屏按钮点击监听
        gsyVideoPlayer.fullscreenButton.setOnClickListener {
            if (gsyVideoPlayer.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                checkShouldLockOrientation()
            } else {
                // The resulting landscape configuration reaches onConfigurationChanged, which
                // calls setVideoParams(true).
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    protected fun activityFinish() {
        // The listener is cleared before unregistering, so no late reading calls unlockOrientation
        // while finishing.
        gyroscopeManager?.onChangedListener = null
        gyroscopeManager?.unregisterListener()
        gyroscopeManager = null
        finish()
    }

    protected fun checkShouldLockOrientation() {
        // If the gyroscope does not report portrait, portrait is forced and locked so a later tilt
        // can release it; otherwise the system chooses again.
        if (!isPortrait) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            portraitLock = true
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            portraitLock = false
        }
    }

    protected fun unlockOrientation() {
        // Only releases a lock set by checkShouldLockOrientation once the sensor reports portrait.
        // Clearing portraitLock first stops repeated readings from launching more coroutines.
        if (portraitLock && isPortrait) {
            portraitLock = false
            lifecycleScope.launch(Dispatchers.Main) {
                // Waits 500 ms before the orientation is handed back to the system.
                delay(500)
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        }
    }

    /**
     * 初次加载页面时设置视频播放器参数
     */
    protected fun setVideoParamsWhenFirstLoad() {
        // The cast requires the parent to give the player MarginLayoutParams, otherwise it throws
        // ClassCastException. The top margin keeps the player below the status bar.
        val layoutParams = binding.video.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
        binding.video.layoutParams = layoutParams
    }

    /**
     * 横竖屏操作
     *
     * @param isLand 是否横屏
     */
    protected fun setVideoParams(isLand: Boolean) {
        val rootLayoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        val videoLayoutParams = binding.video.layoutParams as ViewGroup.MarginLayoutParams
        val dm = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)
        // The display is measured while still in the portrait layout, so heightPixels is the long
        // edge.
        val heightPixels = dm.heightPixels
        // Cleared first so the portrait branch ends without fullscreen; the landscape branch adds
        // it back.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (isLand) {
            rootLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            // For example, a 2340 px long edge plus a 130 px navigation bar gives a 2470 px player
            // height.
            videoLayoutParams.height =
                heightPixels + StatusBarUtils.getNavigationBarHeight(this)
            videoLayoutParams.topMargin = 0
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            SystemUiUtils.hideSystemUI(this)
        } else {
            rootLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            videoLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            videoLayoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
            SystemUiUtils.showSystemUI(this)
        }
        binding.root.layoutParams = rootLayoutParams
        binding.video.layoutParams = videoLayoutParams
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val orientation = newConfig.orientation
        val isLand = orientation == Configuration.ORIENTATION_LANDSCAPE
        setVideoParams(isLand)
        LoggerUtils.d(orientation)
    }

    /**
     * The sensor is registered on every resume and released on every pause.
     */
    override fun onResume() {
        // Registered before super.onResume so readings resume along with the screen.
        gyroscopeManager?.registerListener()
        super.onResume()
    }

    override fun onPause() {
        gyroscopeManager?.unregisterListener()
        super.onPause()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(binding.video)
        // After activityFinish the manager is null, so this call is skipped.
        gyroscopeManager?.unregisterListener()
        super.onDestroy()
    }


    companion object {
        /**
         * Sends only "path" and "title"; start below sends "url" instead, which picks the autoplay
         * branch in initView.
         */
        fun startLocal(context: Context, path: String, title: String?) {
            context.goActivity(BaseFullVideoActivity::class.java) {
                putExtra("path", path)
                putExtra("title", title)
            }
        }

        fun start(context: Context, url: String, title: String?) {
            context.goActivity(BaseFullVideoActivity::class.java) {
                putExtra("url", url)
                putExtra("title", title)
            }
        }
    }
}
