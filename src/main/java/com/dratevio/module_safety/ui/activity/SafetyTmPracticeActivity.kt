/*
 * Serves a window of TOPIC_NUMBER SafeTmBean questions to the PracticeActivity base, resuming at
 * the offset kept under TYPE2_TOPIC_COUNT. The query runs on the IO dispatcher. Choosing the
 * window, filling typeList and initUI then happen on the main thread, and the question getters
 * depend on that list.
 */
package com.dratevio.module_safety.ui.activity

import androidx.lifecycle.lifecycleScope
import com.dratevio.module_safety.decrypt
import com.dratevio.module_safety.room.DataUtil
import com.dratevio.module_safety.room.SafeTmBean
import com.lansadex.lib_base.utils.MMKVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SafetyTmPracticeActivity : PracticeActivity() {
    companion object {
        const val TYPE2_TOPIC_COUNT = "type2_topic_count"
        const val TYPE2_PROGRESS = "type2_progress"
        const val TYPE2_ANSWER_TRUE_COUNT = "type2_answer_true_count"
        const val TYPE2_COUNTDOWN_TIME = "type2_countdown_time"
        const val TYPE2_TODAY_FINISH = "type2_today_finish"
    }

    var type2TopicCount = 0
    private val typeList: MutableList<SafeTmBean> by lazy { mutableListOf() }

    override fun initData() {
        type2TopicCount = MMKVUtils.get(TYPE2_TOPIC_COUNT, 0)
        lifecycleScope.launch(Dispatchers.IO) {
            val allSafeTmBean = DataUtil.queryAllSafeTmBean()
            withContext(Dispatchers.Main) {
                // If offset plus TOPIC_NUMBER exceeds the row count, the window starts over at row
                // zero. With a TOPIC_NUMBER of 10, a stored 40 and 45 rows, 50 > 45, so rows 0 to
                // 9 are used.
                if (type2TopicCount + TOPIC_NUMBER > allSafeTmBean.size) {
                    type2TopicCount = 0
                    MMKVUtils.save(TYPE2_TOPIC_COUNT, 0) // the base advances the saved offset at the finish
                }
                typeList.addAll(allSafeTmBean.subList(type2TopicCount, type2TopicCount + TOPIC_NUMBER))
                // Only the in-memory offset moves past this window; the stored TYPE2_TOPIC_COUNT
                // keeps the value read or the reset zero.
                type2TopicCount += TOPIC_NUMBER
                initUI()
            }
        }
    }

    override fun getTopicType() = "选题"

    override fun getTopicCountType() = TYPE2_TOPIC_COUNT

    override fun getProgressType() = TYPE2_PROGRESS

    override fun getTopic(): String = typeList[answerProgress - 1].topic.decrypt()

    override fun getOptionList(): List<String> =
        typeList[answerProgress - 1].option.decrypt().replace("[", "").replace("]", "").split(",")

    /**
     * The same bracket strip and comma split as getOptionList is used, so an answer text of "[B]"
     * yields the single entry B.
     */
    override fun getAnswerList(): List<String> =
        typeList[answerProgress - 1].answer.decrypt().replace("[", "").replace("]", "").split(",")

    override fun getAnswerTrueCountType() = TYPE2_ANSWER_TRUE_COUNT

    override fun getCountdownTimeType() = TYPE2_COUNTDOWN_TIME

    override fun getFinishType() = TYPE2_TODAY_FINISH
}
