/*
 * Loads one window of TOPIC_NUMBER SafeBean questions and serves them to the PracticeActivity
 * base. The window starts at the offset stored under TYPE1_TOPIC_COUNT. initData queries on the IO
 * dispatcher, then on the main thread fills typeList and calls initUI, so the indexed getters work
 * only after that. The other overrides give the base class the TYPE1_ keys it stores its state
 * under.
 */
package com.dratevio.module_safety.ui.activity

import androidx.lifecycle.lifecycleScope
import com.dratevio.module_safety.decrypt
import com.dratevio.module_safety.room.DataUtil
import com.dratevio.module_safety.room.SafeBean
import com.lansadex.lib_base.utils.MMKVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SafetyPracticeActivity : PracticeActivity() {
    companion object {
        const val TYPE1_TOPIC_COUNT = "type1_topic_count"
        const val TYPE1_PROGRESS = "type1_progress"
        const val TYPE1_ANSWER_TRUE_COUNT = "type1_answer_true_count"
        const val TYPE1_COUNTDOWN_TIME = "type1_countdown_time"
        const val TYPE1_TODAY_FINISH = "type1_today_finish"
    }

    var type1TopicCount = 0
    private val typeList: MutableList<SafeBean> by lazy { mutableListOf() }

    override fun initData() {
        type1TopicCount = MMKVUtils.get(TYPE1_TOPIC_COUNT, 0)
        lifecycleScope.launch(Dispatchers.IO) {
            val allSafeBean = DataUtil.queryAllSafeBean()
            withContext(Dispatchers.Main) {
                // The window restarts at zero when it would run past the end. With a TOPIC_NUMBER
                // of 10, 25 rows and a stored offset of 20, 30 > 25, so rows 0 to 9 are taken. At
                // least TOPIC_NUMBER rows are still needed, or subList throws.
                if (type1TopicCount + TOPIC_NUMBER > allSafeBean.size) {
                    type1TopicCount = 0
                    MMKVUtils.save(TYPE1_TOPIC_COUNT, 0) // the base advances the saved offset at the finish
                }
                typeList.addAll(allSafeBean.subList(type1TopicCount, type1TopicCount + TOPIC_NUMBER))
                // Only the in-memory count advances here; this class writes TYPE1_TOPIC_COUNT only
                // on a wrap.
                type1TopicCount += TOPIC_NUMBER
                initUI()
            }
        }
    }

    override fun getTopicType() = "选题"

    override fun getTopicCountType() = TYPE1_TOPIC_COUNT

    override fun getProgressType() = TYPE1_PROGRESS

    /**
     * answerProgress is used as 1-based, so it must stay within 1..typeList.size.
     */
    override fun getTopic(): String = typeList[answerProgress - 1].topic.decrypt()

    /**
     * Every bracket is stripped and the text is split on commas, so "[A,B]" gives A and B. A space
     * after a comma stays at the start of the next part.
     */
    override fun getOptionList(): List<String> =
        typeList[answerProgress - 1].option.decrypt().replace("[", "").replace("]", "").split(",")

    override fun getAnswerList(): List<String> =
        typeList[answerProgress - 1].answer.decrypt().replace("[", "").replace("]", "").split(",")

    override fun getAnswerTrueCountType() = TYPE1_ANSWER_TRUE_COUNT

    override fun getCountdownTimeType() = TYPE1_COUNTDOWN_TIME

    override fun getFinishType() = TYPE1_TODAY_FINISH
}
