/*
 * Robolectric tests that start PidVideoActivity2 through its start variants or a routed intent.
 * Each test waits on the test server's replies with idleUntil, then checks the player's url and
 * title, the detail fragment's lists and the request paths the server recorded. The detail
 * fragment is looked up in fragment_container each time it is needed.
 */
package com.dalroto.module_video.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dalroto.module_video.R
import com.dalroto.module_video.model.VideoData
import com.dalroto.module_video.ui.detail.BaseVideoDetailFragment2
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PidVideoActivity2Test : VideoServerTest() {

    /** Calls start through a host screen and opens the screen it starts. */
    private fun open(start: (Activity) -> Unit): PidVideoActivity2 {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        val intent = shadowOf(host).nextStartedActivity
        // setup() takes the activity through create, start and resume with the captured intent, so
        // loading has begun when open returns.
        return Robolectric.buildActivity(PidVideoActivity2::class.java, intent).setup().get()
    }

    private fun detail(activity: PidVideoActivity2) = activity.supportFragmentManager
        .findFragmentById(R.id.fragment_container) as BaseVideoDetailFragment2

    @Test
    fun indexStyleClampsAPastTheEndIndexAndPlaysTheMergedUrl() {
        val activity = open { PidVideoActivity2.start(it, "bilibili_BV1xU4y1f7sh", index = 7) }
        val video = activity.binding.video
        // Waiting for both the url and the list keeps the asserts below from running against a
        // half-loaded screen.
        idleUntil { video.url != null && detail(activity).indexAdapterV.data.isNotEmpty() }
        // With three parts, index 7 is past the end and is clamped to the last part, so p3 plays
        // and only the third row is selected.
        assertEquals("http://video-cdn.example/videos/BV1xU4y1f7sh_p3.mp4", video.url)
        val binding = detail(activity).binding
        // The default view style leaves the random section hidden.
        assertEquals(View.GONE, binding.lBgRandom.visibility)
        assertEquals(video.titleTextView.text.toString(), binding.tvTitle.text.toString())
        assertTrue(binding.tvDesc.text.endsWith("万次播放"))
        assertEquals(listOf(false, false, true), rows(binding.rvCurrent).map { it.findViewById<View>(R.id.tv)!!.isSelected })
        assertTrue(server.requests().any { it.startsWith("/api/v1/getBsyVideos?") })
    }

    @Test
    fun indexAndRandomStyleAsksTheServerForTheUrlAndSwitchesToARandomItem() {
        val activity = open {
            PidVideoActivity2.start(
                it, "bilibili_BV1HX4y1V7ZN", index = 1, random = listOf("bilibili_BV1k64y1b7iD"),
                viewStyle = PidVideoViewStyle.indexAndRandom, pidStyle = PidVideoPidStyle.getVideos,
                vidStyle = PidVideoVidStyle.requestVid,
            )
        }
        val video = activity.binding.video
        val fragment = detail(activity)
        idleUntil { video.url != null && fragment.randomAdapter.data.isNotEmpty() }
        // index 1 selects the second part, p2, and the requestVid style fetches its url from the
        // server by vid.
        assertEquals("http://video-cdn.example/videos/BV1HX4y1V7ZN_p2.mp4", video.url)
        assertTrue(server.requests().contains("/api/v1/getVideoUrl?vid=BV1HX4y1V7ZN_p2"))
        assertEquals(View.VISIBLE, fragment.binding.lBgRandom.visibility)
        assertEquals(4, rows(fragment.binding.rvCurrent).size)
        // The random list holds the other pids' videos (other tests may have loaded more pids).
        val random = fragment.randomAdapter.data
        // The random list leaves out the current pid and holds all three videos of the other pid.
        assertTrue(random.none { it.pid == "bilibili_BV1HX4y1V7ZN" } && random.count { it.pid == "bilibili_BV1k64y1b7iD" } == 3)
        val position = random.indexOfFirst { it.pid == "bilibili_BV1k64y1b7iD" }
        val picked = random[position]
        // position indexes both the adapter data and the laid-out rows, so the clicked row is the
        // picked video.
        rows(fragment.binding.rvRandom)[position].performClick()
        idleUntil { video.url == "http://video-cdn.example/videos/${picked.vid}.mp4" }
        assertEquals(picked.desc ?: picked.title, fragment.binding.tvTitle.text.toString())
        // After the switch, the current list holds the picked pid's three parts instead of the
        // first pid's four.
        assertEquals(3, rows(fragment.binding.rvCurrent).size)
    }

    @Test
    fun aRoutedLaunchLoadsOnlyItsOwnPidAndStopsWithoutOne() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // An earlier start with a video leaves it behind; the routed launch must not load its pid.
        PidVideoActivity2.start(host, VideoData("stale_pid", "stale_vid", "stale", null, "", "stale.mp4"))
        val routed = Intent(host, PidVideoActivity2::class.java).putExtra("isRoute", true)
        // The pid goes on a copy of routed, which leaves routed without a pid for the second
        // launch below.
        val activity = Robolectric.buildActivity(PidVideoActivity2::class.java, Intent(routed).putExtra("pid", "bilibili_BV1xU4y1f7sh")).setup().get()
        idleUntil { activity.binding.video.url != null }
        assertEquals("http://video-cdn.example/videos/BV1xU4y1f7sh_p1.mp4", activity.binding.video.url)

        val withoutPid = Robolectric.buildActivity(PidVideoActivity2::class.java, routed).setup().get()
        // The sleep gives any work outside the main looper time to finish before the looper is
        // drained.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(withoutPid.isFinishing)
        assertEquals("参数异常", ShadowToast.getTextOfLatestToast())
        // No request may carry the stale pid or an empty pid value.
        assertTrue(server.requests().none { "stale_pid" in it || it.endsWith("pid=") })
    }

    @Test
    fun startWithAVideoFromTheBundledJsonPlaysIt() {
        val list = RuntimeEnvironment.getApplication().assets.open("bilibili_BV1yr4y1a79G.json")
            .reader().use { Gson().fromJson(it, Array<VideoData>::class.java) }
        // list[2] is the third entry, so p3 plays and the third of the four rows is selected.
        val activity = open { PidVideoActivity2.start(it, list[2]) }
        val video = activity.binding.video
        idleUntil { video.url != null && detail(activity).indexAdapterH.data.isNotEmpty() }
        assertEquals("http://video-cdn.example/videos/BV1yr4y1a79G_p3.mp4", video.url)
        assertEquals(list[2].title, video.titleTextView.text.toString())
        assertEquals(listOf(false, false, true, false), rows(detail(activity).binding.rvCurrent).map { it.findViewById<View>(R.id.tv)!!.isSelected })
    }
}
