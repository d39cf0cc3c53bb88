/*
 * Supplies the electrical category's questions to PracticeActivity by loading every
 * ElectricalEngineerBean row off the main thread, keeping one batch of TOPIC_NUMBER rows in
 * typeList and answering the base class getters from the entry at answerProgress - 1. The
 * companion keys handed to the base keep this category's offset, progress, finish flag, countdown
 * and correct count apart from other categories.
 */
package com.dratevio.module_safety.ui.activity

import androidx.lifecycle.lifecycleScope
import com.dratevio.module_safety.decrypt
import com.dratevio.module_safety.room.DataUtil
import com.dratevio.module_safety.room.ElectricalEngineerBean
import com.lansadex.lib_base.utils.MMKVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ElectricalEngineerActivity : PracticeActivity() {

    companion object{
        const val TYPE4_TOPIC_COUNT = "type4_topic_count"
        const val TYPE4_PROGRESS = "type4_progress"
        const val TYPE4_TODAY_FINISH = "type4_today_finish"
        const val TYPE4_COUNTDOWN_TIME = "type4_countdown_time"
        const val TYPE4_ANSWER_TRUE_COUNT = "type4_answer_true_count"
    }

    /**
     * Stays empty until initData's main-thread block fills it, just before initUI. answerProgress
     * is 1-based and must stay between 1 and the batch size.
     */
    internal val typeList by lazy { mutableListOf<ElectricalEngineerBean>() }
    internal var type4TopicCount = 0

    override fun getTopicType(): String =
        typeList[answerProgress - 1].type

    override fun getTopicCountType(): String =
        TYPE4_TOPIC_COUNT

    override fun getProgressType(): String =
        TYPE4_PROGRESS

    /**
     * The starting offset comes from MMKV; only a wrap back to 0 is written here.
     */
    override fun initData() {
        type4TopicCount = MMKVUtils.get(TYPE4_TOPIC_COUNT, 0)
        lifecycleScope.launch(Dispatchers.IO){
            val data =  DataUtil.queryAllElectricalEngineerBean()
            withContext(Dispatchers.Main){
                // Take the next batch of 20 topics, starting over once the end is reached
                if (type4TopicCount + TOPIC_NUMBER > data.size){
                    type4TopicCount = 0
                    MMKVUtils.save(TYPE4_TOPIC_COUNT, 0) // the base advances the saved offset at the finish
                }
                typeList.addAll(data.subList(type4TopicCount, type4TopicCount + TOPIC_NUMBER))
                // Now marks the start of the next batch, in memory only.
                type4TopicCount += TOPIC_NUMBER
                initUI()
            }
        }
    }

    override fun getTopic(): String =
        typeList[answerProgress - 1].topic.decrypt()

    /**
     * Strips every bracket and splits on commas, so "[a, b]" gives "a" and " b" with its space
     * kept.
     */
    override fun getOptionList(): List<String> =
        typeList[answerProgress - 1].option.decrypt().replace("[", "")
            .replace("]", "")
            .split(",")

    override fun getAnswerList(): List<String> =
        typeList[answerProgress - 1].answer.decrypt().replace("[", "")
            .replace("]", "").split(",")

    override fun getAnswerTrueCountType(): String =
        TYPE4_ANSWER_TRUE_COUNT

    override fun getCountdownTimeType(): String =
        TYPE4_COUNTDOWN_TIME
    override fun getFinishType(): String =
        TYPE4_TODAY_FINISH
}
