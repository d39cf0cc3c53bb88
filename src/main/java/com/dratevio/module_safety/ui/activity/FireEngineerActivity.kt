/*
 * Serves one practice module's questions: initData reads a saved offset, loads every
 * FireEngineerBean row off the main thread, then on the main thread copies a TOPIC_NUMBER-sized
 * slice starting at that offset into typeList and calls initUI. The overridden getters answer the
 * PracticeActivity base from typeList at position answerProgress - 1 and hand it this module's
 * type5 storage keys, so typeList must be filled before any getter runs.
 */
package com.dratevio.module_safety.ui.activity

import androidx.lifecycle.lifecycleScope
import com.dratevio.module_safety.decrypt
import com.dratevio.module_safety.room.DataUtil
import com.dratevio.module_safety.room.FireEngineerBean
import com.lansadex.lib_base.utils.MMKVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FireEngineerActivity: PracticeActivity() {
    private val typeList by lazy { mutableListOf<FireEngineerBean>() }

    /**
     * Start index of the next slice in the full question list, read from the MMKV key
     * TYPE5_TOPIC_COUNT.
     */
    var type5TopicCount = 0

    override fun initData() {
        type5TopicCount = MMKVUtils.get(TYPE5_TOPIC_COUNT, 0)
        lifecycleScope.launch(Dispatchers.IO) {
            val list = DataUtil.queryAllFireEngineerBean()
            withContext(Dispatchers.Main) {
                // Wraps to the start when the slice would run past the end: with 25 rows and a
                // batch of 10, a saved offset of 20 gives 30 > 25, so the slice restarts at 0.
                if (type5TopicCount + TOPIC_NUMBER > list.size) {
                    type5TopicCount = 0
                    MMKVUtils.save(TYPE5_TOPIC_COUNT, 0) // the base advances the saved offset at the finish
                }
                typeList.addAll(list.subList(type5TopicCount, type5TopicCount + TOPIC_NUMBER))
                // Advances the in-memory offset only; MMKV is written here only on a wrap.
                type5TopicCount += TOPIC_NUMBER
                // initUI runs only after typeList is filled, because the getters below index into
                // it.
                initUI()
            }
        }
    }

    /** 题目类型  */
    override fun getTopicType(): String {
        return typeList[answerProgress - 1].type
    }
    /** 记录当前模块已经答过的题数 Key */
    override fun getTopicCountType(): String {
        return TYPE5_TOPIC_COUNT
    }
    override fun getProgressType(): String {
        return TYPE5_PROGRESS
    }
    /** 题目  */
    override fun getTopic(): String {
        return typeList[answerProgress - 1].topic.decrypt()
    }
    /** 选项  */
    override fun getOptionList(): List<String> {
        // Removes every bracket and splits on commas, so "[A,B,C]" gives ["A","B","C"]; any spaces
        // after the commas stay on the items.
        return typeList[answerProgress - 1].option.decrypt().replace("[", "").replace("]", "").split(",")
    }
    /** 答案  */
    override fun getAnswerList(): List<String> {
        return typeList[answerProgress - 1].answer.decrypt().replace("[", "").replace("]", "").split(",")
    }

    override fun getAnswerTrueCountType(): String {
        return TYPE5_ANSWER_TRUE_COUNT
    }

    override fun getCountdownTimeType(): String {
        return TYPE5_COUNTDOWN_TIME
    }

    override fun getFinishType(): String {
        return TYPE5_TODAY_FINISH
    }

    companion object {
        /** 记录当前模块已经答过的题数 Key */
        const val TYPE5_TOPIC_COUNT = "type5_topic_count"
        /** 记录当前模块已经答过的进度  */
        const val TYPE5_PROGRESS = "type5_progress"
        /** 记录当前模块答对的题目数量 Key */
        const val TYPE5_ANSWER_TRUE_COUNT = "type5_answer_true_count"
        /** 记录当前模块计时进度 Key */
        const val TYPE5_COUNTDOWN_TIME = "type5_countdown_time"
        /** 当前模块今日是否已经答题完成 */
        const val TYPE5_TODAY_FINISH = "type5_today_finish"
    }
}
