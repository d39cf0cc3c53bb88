/*
 * Drives PidVideoActivity under Robolectric against the stub video server that VideoServerTest
 * starts before each test. open builds the activity with a pid and an episode index extra. Each
 * test then idles the main looper until the player has a url and the detail fragment's episode
 * list is filled, since both arrive from network calls answered on other threads. The tests check
 * which episode plays, its cover, the detail texts and which episode row is selected, for an index
 * inside the list and for one past its end.
 */
package com.dalroto.module_video.ui

import android.content.Intent
import com.dalroto.module_video.R
import com.dalroto.module_video.ui.detail.BaseVideoDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PidVideoActivityTest : VideoServerTest() {

    /**
     * setup() takes the activity through create, start and resume. The index is zero-based, so 1
     * asks for the second episode, _p2.
     */
    private fun open(index: Int): PidVideoActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PidVideoActivity::class.java)
            .putExtra("pid", "bilibili_BV18f4y1T7TF").putExtra("index", index)
        return Robolectric.buildActivity(PidVideoActivity::class.java, intent).setup().get()
    }

    /**
     * The cast fails if the fragment in the container is not a BaseVideoDetailFragment.
     */
    private fun detail(activity: PidVideoActivity) = activity.supportFragmentManager
        .findFragmentById(R.id.fragment_container) as BaseVideoDetailFragment

    @Test
    fun playsTheIndexedEpisodeAndSwitchesOnATap() {
        val activity = open(1)
        val video = activity.binding.video
        idleUntil { video.url != null && detail(activity).indexAdapter.data.isNotEmpty() }
        assertEquals("http://video-cdn.example/videos/BV18f4y1T7TF_p2.mp4", video.url)
        assertEquals("主要负责人七项职责详解", video.titleTextView.text.toString())
        assertTrue(coverOf(video).contains("model=http://localhost:${server.port()}/covers/BV18f4y1T7TF_p2.png"))
        val binding = detail(activity).binding
        assertEquals("主要负责人七项职责详解", binding.title.text.toString())
        assertTrue(binding.playTimes.text.endsWith("万次播放"))
        // Index 1 selects only the second of the five episode rows.
        assertEquals(listOf(false, true, false, false, false), rows(binding.rvIndex).map { it.isSelected })
        assertEquals(5, rows(binding.rv).size)

        // Tapping the row at position 3 switches the player to the _p4 video and its cover, and
        // moves the selection to that row.
        rows(binding.rvIndex)[3].performClick()
        idleUntil { video.url!!.endsWith("_p4.mp4") }
        assertTrue(coverOf(video).contains("covers/BV18f4y1T7TF_p4.png"))
        assertEquals(listOf(false, false, false, true, false), rows(binding.rvIndex).map { it.isSelected })
    }

    @Test
    fun anIndexPastTheEndPlaysTheFirstEpisode() {
        // Index 9 is past the five episodes, so the activity falls back to the first one, _p1, and
        // selects row 0.
        val activity = open(9)
        val video = activity.binding.video
        idleUntil { video.url != null }
        assertEquals("http://video-cdn.example/videos/BV18f4y1T7TF_p1.mp4", video.url)
        idleUntil { detail(activity).indexAdapter.data.isNotEmpty() }
        assertTrue(rows(detail(activity).binding.rvIndex)[0].isSelected)
    }
}
