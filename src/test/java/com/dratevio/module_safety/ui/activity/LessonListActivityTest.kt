/*
 * Opens LessonListActivity for the electrical category against the stub video server and checks
 * that it lists one lesson for each of four pids, in order, under the category title. Each row tap
 * must start PidVideoActivity with that row's own pid and index 0. On the home page, by contrast,
 * the lessons share a pid and differ by index.
 */
package com.dratevio.module_safety.ui.activity

import android.content.Intent
import com.dalroto.module_video.ui.PidVideoActivity
import com.dalroto.module_video.ui.VideoServerTest
import com.dratevio.module_safety.databinding.ItemLessonBinding
import com.lansadex.lib_base.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LessonListActivityTest : VideoServerTest() {

    @Test
    fun showsOneLessonPerPidAndOpensEachAtItsOwnVideo() {
        val intent = Intent(RuntimeEnvironment.getApplication(), LessonListActivity::class.java)
            .putExtra(LessonListActivity.WHICH, LessonListActivity.ELECTRICAL)
        // setup() resumes the activity, but the lessons come from the stub server afterwards, so
        // the test idles until four rows exist.
        val activity = Robolectric.buildActivity(LessonListActivity::class.java, intent).setup().get()
        val rv = activity.binding.rvLesson
        idleUntil { rv.adapter!!.itemCount == 4 }
        assertEquals("电工知识", activity.binding.tvTitle.text.toString())
        val pids = listOf("bilibili_BV1SJ41137u4", "bilibili_BV1QJ411c7qr", "bilibili_BV1PJ41117PW", "bilibili_BV1ey4y1W7Z1")
        val titles = listOf("电工基础：电流、电压与电阻", "低压电工作业：低压电器的选用", "触电急救：触电事故的类型", "电气防火：电气火灾的成因")
        // Robolectric's nextStartedActivity removes each intent as it is read, so every tap is
        // checked against the intent it started itself.
        rows(rv).forEachIndexed { i, row ->
            assertEquals(titles[i], ItemLessonBinding.bind(row).tvTitle.text.toString())
            row.performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(PidVideoActivity::class.java.name, started.component!!.className)
            assertEquals(pids[i], started.getStringExtra("pid"))
            // Each row is the first video of its own pid.
            assertEquals(0, started.getIntExtra("index", -1))
        }
    }
}
