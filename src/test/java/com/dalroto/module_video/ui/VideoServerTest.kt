package com.dalroto.module_video.ui

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.R as GlideR
import com.dalroto.module_video.widget.CoverVideo
import com.dalroto.videoserver.VideoStubServer
import com.lansadex.lib_net.client.RetrofitClient
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** Starts the video stub server and points the app's requests at it. */
abstract class VideoServerTest {
    lateinit var server: VideoStubServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, so runs never clash on a fixed one; the real
        // port is read back with port().
        server = VideoStubServer.start(0)
        System.setProperty(RetrofitClient.HOST_PROPERTY, "http://localhost:${server.port()}")
    }

    @After
    fun stopServer() {
        // The host property is cleared before the server stops, so no later request can be pointed
        // at a closed port.
        System.clearProperty(RetrofitClient.HOST_PROPERTY)
        server.stop()
    }

    /** Runs the main looper until cond holds; network calls answer on other threads. */
    fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Idling comes first, so the main-thread callbacks posted by network threads run
            // before cond is checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The url Glide was asked to load as the player's cover. */
    fun coverOf(video: CoverVideo): String =
        (video.thumbImageView as ImageView).getTag(GlideR.id.glide_custom_view_target_tag).toString()

    /** Lays the list out and returns the row views, so they can be read and tapped. */
    fun rows(rv: RecyclerView): List<View> {
        // The 10000 AT_MOST height leaves room for every row, so findViewHolderForAdapterPosition
        // finds a holder for each position.
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(10000, MeasureSpec.AT_MOST))
        rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }
}
