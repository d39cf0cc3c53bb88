/*
 * Plays the exam screens end to end under Robolectric. It compares what they show with the
 * question tables from DataUtil and with the counters the exams keep in MMKV under type-numbered
 * keys. The ExamScreens helpers start an exam once its first topic is shown, tap options by
 * letter, commit, go to the next question and read the latest dialog's views, idling the looper
 * after each step. The tests cover a full twenty-question round and its score, running out of
 * time, exact matching of multiple answers, and the row each new round starts from.
 */
package com.dratevio.module_safety.ui.activity

import android.view.View
import com.dratevio.module_safety.R
import com.dratevio.module_safety.room.DataUtil
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class, qualifiers = "w360dp-h800dp")
class PracticeActivityTest {

    @Test
    fun examServesTwentyQuestionsCountsRightAnswersAndEndsInTheScore() {
        val bank = DataUtil.queryAllSafeBean()
        val exam = startExam(SafetyPracticeActivity::class.java)
        // Question q of the round is row q of the bank. It is shown as q+1 of 20, with the letters
        // from the row's option column.
        for (q in 0 until 20) {
            val row = bank[q]
            assertEquals("${q + 1}/20", exam.binding.tvProgress.text.toString())
            assertEquals(row.topic, exam.binding.tvTopic.text.toString())
            assertEquals(letters(row.option), exam.options().map { it.text.toString() })
            val right = letters(row.answer)
            // The first letter outside the right answer, so choosing it alone makes the answer
            // wrong.
            val wrong = "ABCDEFGHI".map { it.toString() }.first { it !in right }
            // Only the first two questions get a choice. The other eighteen are committed with
            // nothing chosen and count as wrong.
            when (q) {
                0 -> exam.choose(*right.toTypedArray())
                1 -> exam.choose(wrong)
            }
            exam.commit()
            if (q == 0) {
                assertEquals("恭喜你，答题正确", exam.last(R.id.tv_answer).text.toString())
                assertEquals(1, MMKVUtils.get("type1_answer_true_count", 0))
            }
            if (q == 1) {
                assertEquals("很遗憾，答题错误", exam.last(R.id.tv_answer).text.toString())
                assertEquals(right.joinToString(""), exam.last(R.id.tv_true_daan).text.toString())
                assertEquals(wrong, exam.last(R.id.tv_you_daan).text.toString())
            }
            if (q == 19) assertEquals("完成", exam.last(R.id.tv_next).text.toString())
            exam.next()
            // After next, the stored progress is the one-based number of the coming question: for
            // q 0 it is 2.
            if (q < 19) assertEquals(q + 2, MMKVUtils.get("type1_progress", 0))
        }
        // One right answer out of twenty gives the score 5, with 19 wrong.
        assertEquals("5分", exam.last(R.id.tv_sore).text.toString())
        assertEquals("做对：1 道", exam.last(R.id.tv_true).text.toString())
        assertEquals("做错：19 道", exam.last(R.id.tv_false).text.toString())
        assertEquals(20, MMKVUtils.get("type1_topic_count", 0))
        assertTrue(MMKVUtils.get("type1_today_finish", false))
    }

    @Test
    fun timeRunningOutEndsWithoutAWrongCountAndTheNextExamGetsTheFullTime() {
        val controller = examController(FireEngineerActivity::class.java)
        val exam = controller.get()
        exam.choose(*letters(DataUtil.queryAllFireEngineerBean()[0].answer).toTypedArray())
        exam.commit()
        // Idling far past the countdown ends the exam. The one right answer is scored, and the
        // wrong count is not shown.
        runOutOfTime()
        assertEquals("5分", exam.last(R.id.tv_sore).text.toString())
        assertNotEquals(View.VISIBLE, exam.last(R.id.tv_false).visibility)
        // After the timed-out exam is destroyed, type5's stored countdown is 600000, the full time
        // the next exam starts from.
        controller.pause().stop().destroy()
        assertEquals(600_000L, MMKVUtils.get("type5_countdown_time", 0L))
    }

    @Test
    fun multipleAnswerIsRightOnlyWithExactlyItsLettersAndCountsOnce() {
        val row = DataUtil.queryAllElectricalEngineerBean()[6]
        // Progress 7 starts the exam at its seventh question, which is row 6 of the bank, as the
        // option type check confirms.
        MMKVUtils.save("type4_progress", 7)
        val exam = startExam(ElectricalEngineerActivity::class.java)
        assertEquals(row.type, exam.binding.tvOptionType.text.toString())
        val right = letters(row.answer)
        val extra = "ABCDEFGHI".map { it.toString() }.first { it !in right }
        exam.choose(*right.drop(1).toTypedArray())
        exam.commit()
        // Taps add to the earlier choice, so the selection becomes every right letter plus one
        // extra, which commits as wrong and adds nothing to the right count.
        exam.choose(right[0], extra)
        exam.commit()
        assertEquals("很遗憾，答题错误", exam.last(R.id.tv_answer).text.toString())
        assertEquals(0, MMKVUtils.get("type4_answer_true_count", 0))
        // Tapping the extra letter again removes it, leaving exactly the right letters.
        exam.choose(extra)
        exam.commit()
        assertEquals("恭喜你，答题正确", exam.last(R.id.tv_answer).text.toString())
        // Committing the same answer a second time does not raise the right count above 1.
        exam.commit()
        assertEquals(1, MMKVUtils.get("type4_answer_true_count", 0))
    }

    @Test
    fun eachRoundServesTheNextTwentyAndTheFirstAgainAfterTheTableRunsOut() {
        val bank = DataUtil.queryAllEnterpriseTrainerBean()
        // Each launch starts where the last one stopped: rounds begin at rows 0 and 20, then wrap
        // back to row 0 once the table runs out.
        for (first in listOf(0, 20, 0, 20)) {
            val controller = examController(EnterpriseTrainerActivity::class.java)
            assertEquals(bank[first].topic, controller.get().binding.tvTopic.text.toString())
            runOutOfTime()
            controller.pause().stop().destroy()
        }
    }
}
