/*
 * Tests the practice tab against the exam screens and the progress values those screens store in
 * MMKV. Each of the five cards opens AnswerActivity with its exam type, and the start button there
 * opens the matching exam activity and finishes the intro. The tab's bars show the stored progress
 * and follow an exam's next step while both are alive. An exam finished on an earlier day starts
 * again at question one with a zero score.
 */
package com.dratevio.module_safety.ui.fragment

import androidx.fragment.app.FragmentActivity
import com.dratevio.module_safety.R
import com.dratevio.module_safety.ui.activity.AnswerActivity
import com.dratevio.module_safety.ui.activity.ElectricalEngineerActivity
import com.dratevio.module_safety.ui.activity.EnterpriseTrainerActivity
import com.dratevio.module_safety.ui.activity.FireEngineerActivity
import com.dratevio.module_safety.ui.activity.SafetyPracticeActivity
import com.dratevio.module_safety.ui.activity.SafetyTmPracticeActivity
import com.dratevio.module_safety.ui.activity.commit
import com.dratevio.module_safety.ui.activity.idleUntil
import com.dratevio.module_safety.ui.activity.last
import com.dratevio.module_safety.ui.activity.next
import com.dratevio.module_safety.ui.activity.runOutOfTime
import com.dratevio.module_safety.ui.activity.startExam
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class PracticeFragmentTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own host activity.
     */
    private val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun practiceTab() = PracticeFragment().also {
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun eachCardOpensItsIntroWhoseStartOpensItsExam() {
        val tab = practiceTab()
        // Card i pairs with answerType[i] and with the i-th exam class in exams.
        val cards = with(tab.binding) { listOf(clGoAnswer1, clGoAnswer2, clGoAnswer3, clGoAnswer4, clGoAnswer5) }
        val exams = listOf(SafetyPracticeActivity::class.java, SafetyTmPracticeActivity::class.java,
            EnterpriseTrainerActivity::class.java, ElectricalEngineerActivity::class.java, FireEngineerActivity::class.java)
        cards.forEachIndexed { i, card ->
            card.performClick()
            val intro = shadowOf(host).nextStartedActivity
            assertEquals(AnswerActivity::class.java.name, intro.component!!.className)
            assertEquals(AnswerActivity.answerType[i], intro.getStringExtra(AnswerActivity.TYPE))
            val answer = Robolectric.buildActivity(AnswerActivity::class.java, intro).setup().get()
            answer.binding.tvStart.performClick()
            assertEquals(exams[i].name, shadowOf(answer).nextStartedActivity.component!!.className)
            // Starting the exam also finishes the intro screen.
            assertTrue(answer.isFinishing)
        }
    }

    @Test
    fun barsFollowTheProgressAnExamStores() {
        // Stored progress 6 shows as 5/20 and bar 5 on the tab, one less than the 6/20 that the
        // exam shows for the question it is on.
        MMKVUtils.save("type2_progress", 6)
        val tab = practiceTab()
        assertEquals("5/20", tab.binding.tvProgress2.text.toString())
        assertEquals(5, tab.binding.speedSeekBar2.progress)
        val exam = startExam(SafetyTmPracticeActivity::class.java)
        assertEquals("6/20", exam.binding.tvProgress.text.toString())
        // Committing and moving on stores progress 7, and the open tab updates to 6/20 and bar 6.
        exam.commit()
        exam.next()
        assertEquals("6/20", tab.binding.tvProgress2.text.toString())
        assertEquals(6, tab.binding.speedSeekBar2.progress)
    }

    @Test
    fun yesterdaysFinishedExamStartsAfreshWithAZeroScore() {
        // Every type1 value is stale from an earlier day: the finished flag, progress 20, seven
        // right answers and an almost spent countdown.
        MMKVUtils.save(AnswerActivity.answerType[0], "2000-01-01")
        MMKVUtils.save("type1_today_finish", true)
        MMKVUtils.save("type1_progress", 20)
        MMKVUtils.save("type1_answer_true_count", 7)
        MMKVUtils.save("type1_countdown_time", 1_000L)
        practiceTab().binding.clGoAnswer1.performClick()
        // Builds the intro and then the exam from the intents the clicks started.
        val intro = Robolectric.buildActivity(AnswerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        intro.binding.tvStart.performClick()
        val exam = Robolectric.buildActivity(SafetyPracticeActivity::class.java, shadowOf(intro).nextStartedActivity)
            .setup().get()
        idleUntil { exam.binding.tvTopic.text.isNotEmpty() }
        assertEquals("1/20", exam.binding.tvProgress.text.toString())
        // Letting the time run out with nothing answered shows 0, so the old count of seven right
        // answers was reset.
        runOutOfTime()
        assertEquals("0分", exam.last(R.id.tv_sore).text.toString())
    }
}
