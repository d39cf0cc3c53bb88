/*
 * Starts MainActivity against the stub video server of VideoServerTest and checks the home tab,
 * then all six tabs in turn. The home fragment is found by its tag, and idleUntil runs until its
 * hot-lesson adapter holds five items. Selecting tab i must then leave exactly one visible
 * fragment, of the class at index i in expected.
 */
package com.lansadex.baseproject

import com.dalroto.module_video.ui.VideoServerTest
import com.dratevio.module_safety.adapter.LessonHomeAdapter
import com.dratevio.module_safety.ui.SafetyFragment
import com.dratevio.module_safety.ui.fragment.PracticeFragment
import com.dratevio.module_safety.ui.fragment.SettingFragment
import com.dratevio.module_safety.ui.fragment.ZiXunFragment
import com.lansadex.module.focus.ui.main.ToolFragment
import com.lansadex.module_plan.PlanFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : VideoServerTest() {

    @Test
    fun opensOnHomeWithTheServersLessonsAndEachTabShowsItsFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentByTag("首页") as SafetyFragment
        idleUntil { (home.binding.rvHotLesson.adapter as LessonHomeAdapter).data.size == 5 }
        assertEquals(0, activity.binding.tabLayout.selectedTabPosition)

        val expected = listOf(SafetyFragment::class, PracticeFragment::class, ZiXunFragment::class,
            PlanFragment::class, ToolFragment::class, SettingFragment::class)
        expected.forEachIndexed { i, cls ->
            activity.binding.tabLayout.getTabAt(i)!!.select()
            // Fragments hidden or detached by the switch drop out here, so any earlier tab's
            // fragment still visible would make the list longer than one.
            val shown = activity.supportFragmentManager.fragments.filter { it.isVisible }
            assertEquals(listOf(cls), shown.map { it::class })
        }
    }
}
