/*
 * Plays a video from the "url" intent extra in a player at the top of the screen, with a fragment
 * below it that also receives the url. Screen orientation is driven from three places. The
 * player's back and fullscreen buttons set requestedOrientation. Gyroscope callbacks update
 * isPortrait and may release a forced portrait lock. onConfigurationChanged resizes the player for
 * the new orientation. The sensor is registered in onResume and unregistered in onPause, onDestroy
 * and activityFinish.
 */
package com.dalroto.module_video.ui

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.putData
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_base.utils.StatusBarUtils
import com.lansadex.lib_base.utils.SystemUiUtils
import com.dalroto.module_video.databinding.ActivityBaseVideoBinding
import com.dalroto.module_video.utils.GyroscopeManager
import com.dalroto.module_video.utils.GyroscopeManager.GyroscopeManagerChangedListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Subclasses supply the fragment through replaceFragment; viewModelClass is passed unchanged to
 * BaseActivity.
 */
abstract class BaseVideoActivity<VM : BaseViewModel>(viewModelClass: Class<VM>? = null) :
    BaseActivity<VM, ActivityBaseVideoBinding>(ActivityBaseVideoBinding::inflate, viewModelClass) {

    /**
     * 提供传递数据给内部的Fragment
     */
    abstract fun replaceFragment(): Fragment


    private var gyroscopeManager: GyroscopeManager? = null
    private var isPortrait = false
    /**
     * Set when portrait was forced while the sensor did not report portrait; unlockOrientation
     * clears it once the sensor reports portrait.
     */
    private var portraitLock = false
    private var url: String? = null

    private var title: String? = null
    /**
     * Depends on url and title already being read in initView. The fragment always receives "url",
     * even when it is null, but playback only starts when url is non-null.
     */
    protected open fun initView2() {
        val fragment = replaceFragment().putData {
            this.putString("url", url)
        }
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment)
            .commit()
        url?.let { url ->
            binding.video.loadCoverByUrl(url)
            binding.video.setUp(url, false, null, null, title)
            binding.video.startPlayLogic()
        }
    }

    override fun initView() {
        changeBarState { it.copy(statusBarColor = "#000000", isLightStatusBar = false) }
        gyroscopeManager = GyroscopeManager(this)
        setVideoParamsWhenFirstLoad()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        gyroscopeManager?.onChangedListener = object : GyroscopeManagerChangedListener {
            override fun changed(x: Double, y: Double, z: Double) {
                // For example, y = -170.0 sets isPortrait to true, while y = -150.0 sets it to
                // false.
                isPortrait = y < -160.0
                unlockOrientation()
            }
        }

        initVideo()

        // These extras must be read before initView2 runs, because it reads url and title.
        url = intent.getStringExtra("url")
        title = intent.getStringExtra("title")
        lifecycle.addObserver(binding.video)
        initView2()
    }

    private fun initVideo() {
        val video = binding.video
        video.backButton.setOnClickListener {
            // In landscape, back returns to portrait through the lock logic instead of finishing.
            // Only in portrait does it close the activity.
            if (video.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                checkShouldLockOrientation()
            } else {
                activityFinish()
            }
        }
        // Fullscreen forces landscape from portrait. In landscape it behaves exactly like the back
        // button.
        video.fullscreenButton.setOnClickListener {
            if (video.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                checkShouldLockOrientation()
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    /**
     * Detaches the listener and the sensor before finish(), so no late callback can change
     * orientation on a finishing activity.
     */
    protected fun activityFinish() {
        gyroscopeManager?.onChangedListener = null
        gyroscopeManager?.unregisterListener()
        gyroscopeManager = null
        finish()
    }

    /**
     * If the sensor does not report portrait, portrait is forced and locked until the sensor
     * agrees. If it already reports portrait, orientation is left to the system.
     */
    protected fun checkShouldLockOrientation() {
        if (!isPortrait) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            portraitLock = true
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            portraitLock = false
        }
    }

    /**
     * The lock is cleared before the delayed reset, so repeated sensor callbacks launch at most
     * one coroutine per lock. The 500 ms reset runs in lifecycleScope, so it is cancelled if the
     * activity is destroyed first.
     */
    protected fun unlockOrientation() {
        if (portraitLock) {
            if (isPortrait) {
                portraitLock = false
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(500)
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        }
    }

    /**
     * 首次加载时设置视频的顶部边距
     */
    protected fun setVideoParamsWhenFirstLoad() {
        // The cast throws ClassCastException if the player's layout params are not
        // MarginLayoutParams.
        val videoParams = binding.video.layoutParams as MarginLayoutParams
        videoParams.apply {
            topMargin = StatusBarUtils.getStatusBarHeight(this@BaseVideoActivity)
        }
        binding.video.layoutParams = videoParams
    }

    /**
     * 横竖屏切换时调节高度
     * @param isLand 是否是横屏切换
     */
    protected fun setVideoParams(isLand: Boolean) {
        val rootParams = binding.root.layoutParams as MarginLayoutParams
        val videoParams = binding.video.layoutParams as MarginLayoutParams
        val dm = DisplayMetrics()
        val width: Int
        val realHeight: Int
        windowManager.defaultDisplay.getMetrics(dm)
        width = dm.widthPixels
        realHeight = dm.heightPixels
        //取消全屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (isLand) {
            rootParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            videoParams.apply {
                // Covers the space of the hidden navigation bar too. For example, a height of 1080
                // plus a 126 px bar gives 1206.
                height = realHeight + StatusBarUtils.getNavigationBarHeight(this@BaseVideoActivity)
                topMargin = 0
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            SystemUiUtils.hideSystemUI(this)
        } else {
            rootParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            videoParams.apply {
                // Gives a 16:9 player using integer division. For example, a width of 1080 gives
                // 9720 / 16 = 607.
                height = width * 9 / 16
                topMargin = StatusBarUtils.getStatusBarHeight(this@BaseVideoActivity)
            }
            SystemUiUtils.showSystemUI(this)
        }
        binding.root.layoutParams = rootParams
        binding.video.layoutParams = videoParams
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Layout is resized only here, on each orientation change. At first load only the top
        // margin is set.
        setVideoParams(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        LoggerUtils.d(newConfig.orientation)
    }

    override fun onResume() {
        // The sensor is registered on every resume; onPause unregisters it.
        gyroscopeManager?.registerListener()
        super.onResume()
    }

    override fun onPause() {
        gyroscopeManager?.unregisterListener()
        super.onPause()
    }

    override fun onDestroy() {
        // The observer is removed before super.onDestroy(), so the player gets no further
        // lifecycle events from this activity.
        lifecycle.removeObserver(binding.video)
        gyroscopeManager?.unregisterListener()
        super.onDestroy()
    }
}
