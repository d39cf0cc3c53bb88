package com.dalroto.module_video.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The player with a cover image, pausing and resuming with the lifecycle it observes.
 */
class CoverVideo @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    StandardGSYVideoPlayer(context, attrs), DefaultLifecycleObserver {

    private val coverImage = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        // The player shows thumbImageView as its cover, so every load goes into this one view.
        thumbImageView = coverImage
    }

    fun loadCoverByUrl(url: String) {
        Glide.with(this).load(url).into(coverImage)
    }

    /** The cover is the frame at one second of the network video. */
    fun loadCoverByVideoUrl(url: String) {
        // frame takes microseconds: 1_000_000 is one second.
        Glide.with(this).load(url).frame(1_000_000).into(coverImage)
    }

    /** The cover is the frame at one second of the local video. */
    fun loadCoverByVideoUri(uri: Uri) {
        Glide.with(this).load(uri).frame(1_000_000).into(coverImage)
    }

    /**
     * This runs only once this view is added as an observer of a lifecycle.
     */
    override fun onPause(owner: LifecycleOwner) {
        onVideoPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        onVideoResume()
    }
}
