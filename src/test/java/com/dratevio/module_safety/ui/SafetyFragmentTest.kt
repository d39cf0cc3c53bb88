/*
 * Tests SafetyFragment, the home page, hosted in a bare AppCompatActivity and fed by the stub
 * video server that VideoServerTest points the app at. home adds the fragment with commitNow, and
 * each test then idles until the lesson list is filled from the network. The tests cover the
 * lessons of both tabs, scrolling and cover loading, and the toast for a server answering code
 * 404. They also cover the intents started by a lesson, the more link and the tiles, and the reset
 * of stored exam state when a new day starts.
 */
package com.dratevio.module_safety.ui

import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import com.dalroto.module_video.ui.PidVideoActivity
import com.dalroto.module_video.ui.VideoServerTest
import com.dratevio.module_safety.adapter.LessonHomeAdapter
import com.dratevio.module_safety.databinding.ItemHomeLessonBinding
import com.dratevio.module_safety.ui.activity.AnswerActivity
import com.dratevio.module_safety.ui.activity.LessonListActivity
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_net.client.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SafetyFragmentTest : VideoServerTest() {

    /**
     * commitNow runs the transaction synchronously, so fragment.binding can be read as soon as
     * home returns.
     */
    private fun home(): Pair<AppCompatActivity, SafetyFragment> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SafetyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    /**
     * rows() lays the list out at a fixed size, so every lesson has a view holder whose title can
     * be read.
     */
    private fun titles(fragment: SafetyFragment) =
        rows(fragment.binding.rvHotLesson).map { ItemHomeLessonBinding.bind(it).tvTitle.text.toString() }

    private fun adapter(fragment: SafetyFragment) = fragment.binding.rvHotLesson.adapter as LessonHomeAdapter

    @Test
    fun listsTheFirstTabThenTheSecondTabsLessons() {
        val (_, fragment) = home()
        idleUntil { adapter(fragment).data.size == 5 }
        assertEquals("新《安全生产法》解读 第1讲：总则", titles(fragment)[0])
        assertEquals(5, titles(fragment).size)

        // Selecting the second tab reloads the list with four lessons, all of them from one pid.
        fragment.binding.tlTitle.getTabAt(1)!!.select()
        idleUntil { adapter(fragment).data.size == 4 }
        assertEquals("注册安全工程师精讲：安全生产管理", titles(fragment)[0])
        assertEquals(listOf("bilibili_BV1yr4y1a79G"), adapter(fragment).data.map { it.pid }.distinct())
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    fun thePageScrollsToEveryLessonAndLoadsTheCovers() {
        val (_, fragment) = home()
        val rv = fragment.binding.rvHotLesson
        idleUntil { adapter(fragment).data.size == 5 }
        // Laid out by the page itself (not by rows()): every lesson has its row.
        val last = ItemHomeLessonBinding.bind(rv.findViewHolderForAdapterPosition(4)!!.itemView)
        assertEquals("新《安全生产法》解读 第5讲：法律责任", last.tvTitle.text.toString())
        (rv.parent.parent as NestedScrollView).fullScroll(View.FOCUS_DOWN)
        // Idling after fullScroll lets the scroll take effect before the test checks that the
        // fifth row is on screen.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(last.root.getGlobalVisibleRect(Rect()))

        // Waits until the fifth row's image holds a bitmap, then confirms that the stub server
        // received the request for that lesson's cover.
        idleUntil { last.ivImg1.drawable is BitmapDrawable }
        assertTrue(server.requests().contains("/covers/BV18f4y1T7TF_p5.png"))
    }

    @Test
    fun aPidTheServerDoesNotKnowShowsTheFailureToast() {
        // Knows no pid: answers every list call as the stub server answers an unknown pid.
        val empty = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every path gets the same body: code 404 inside an HTTP 200 answer, with an empty list.
        empty.createContext("/") { ex ->
            val body = """{"code":404,"msg":"unknown pid","data":{"total":0,"search_lists":[]}}""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        empty.start()
        // Overrides the host set by startServer. stopServer clears the property after the test.
        System.setProperty(RetrofitClient.HOST_PROPERTY, "http://localhost:${empty.address.port}")
        try {
            val (_, fragment) = home()
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            // The toast text starts with the answer's code, 404, and no lessons reach the adapter.
            assertEquals("404获取视频失败", ShadowToast.getTextOfLatestToast())
            assertEquals(0, adapter(fragment).itemCount)
        } finally {
            // Stops only this server. The stub server from startServer is stopped by stopServer.
            empty.stop(0)
        }
    }

    @Test
    fun aLessonOpensTheVideoScreenAtItsPidAndIndex() {
        val (activity, fragment) = home()
        idleUntil { adapter(fragment).data.size == 5 }
        // Tapping the third row starts PidVideoActivity at index 2, the row's position, under the
        // shared first-tab pid.
        rows(fragment.binding.rvHotLesson)[2].performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PidVideoActivity::class.java.name, intent.component!!.className)
        assertEquals("bilibili_BV18f4y1T7TF", intent.getStringExtra("pid"))
        assertEquals(2, intent.getIntExtra("index", -1))
    }

    @Test
    fun moreAndEachTileOpenTheLessonListWithTheirWhich() {
        val (activity, fragment) = home()
        val b = fragment.binding
        // Clicks, then returns the which extra of the LessonListActivity intent that the click
        // started.
        fun which(click: () -> Unit): String {
            click()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(LessonListActivity::class.java.name, intent.component!!.className)
            return intent.getStringExtra("which")!!
        }
        assertEquals("公开课", which { b.tvHotMore.performClick() })
        // The which extra of the more link follows the selected tab. Each tile carries a fixed
        // value, and both chemical tiles share the same one.
        b.tlTitle.getTabAt(1)!!.select()
        assertEquals("精品课", which { b.tvHotMore.performClick() })
        assertEquals("化工安全", which { b.ivChemical.performClick() })
        assertEquals("化工安全", which { b.ivChemical2.performClick() })
        assertEquals("电工知识", which { b.ivElectricalKnowledge.performClick() })
        assertEquals("其他安全", which { b.ivOtherSafe.performClick() })
    }

    @Test
    fun aNewDayResetsEachExamWhileTodaysValuesStay() {
        // Dates are compared as the strings DateTimeUtils.toDate makes from the current time.
        val today = DateTimeUtils.toDate(System.currentTimeMillis())
        for (n in 1..5) {
            // Exams 2 and 4 were already reset today; the others last ran on an earlier day.
            MMKVUtils.save(AnswerActivity.answerType[n - 1], if (n % 2 == 0) today else "2000-01-01")
            MMKVUtils.save("type${n}_countdown_time", 1234L)
            MMKVUtils.save("type${n}_today_finish", true)
            MMKVUtils.save("type${n}_progress", 7)
        }
        // Opening the page checks each exam's stored date. A stale exam gets today's date,
        // countdown 600000, today_finish false and progress 1. Exams 2 and 4 keep 1234, true and
        // 7.
        home()
        for (n in 1..5) {
            val stale = n % 2 == 1
            assertEquals(today, MMKVUtils.get(AnswerActivity.answerType[n - 1], ""))
            assertEquals(if (stale) 600000L else 1234L, MMKVUtils.get("type${n}_countdown_time", 0L))
            assertEquals(!stale, MMKVUtils.get("type${n}_today_finish", false))
            assertEquals(if (stale) 1 else 7, MMKVUtils.get("type${n}_progress", 0))
        }
    }
}
