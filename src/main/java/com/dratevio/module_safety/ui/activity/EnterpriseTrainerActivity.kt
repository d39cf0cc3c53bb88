/*
 * Supplies the enterprise-training category's questions to PracticeActivity by reading every
 * EnterpriseTrainerBean row on the IO dispatcher, keeping one batch of TOPIC_NUMBER rows in
 * typeList and answering the base class getters from the entry at answerProgress - 1. Its
 * companion keys, returned through the getters, keep this category's stored values separate from
 * the electrical ones.
 */
package com.dratevio.module_safety.ui.activity

import androidx.lifecycle.lifecycleScope
import com.dratevio.module_safety.decrypt
import com.dratevio.module_safety.room.DataUtil
import com.dratevio.module_safety.room.EnterpriseTrainerBean
import com.lansadex.lib_base.utils.MMKVUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnterpriseTrainerActivity : PracticeActivity() {

    companion object{
        const val TYPE3_TOPIC_COUNT = "type3_topic_count"
        const val TYPE3_PROGRESS = "type3_progress"
        const val TYPE3_TODAY_FINISH = "type3_today_finish"
        const val TYPE3_COUNTDOWN_TIME = "type3_countdown_time"
        const val TYPE3_ANSWER_TRUE_COUNT = "type3_answer_true_count"
    }

    /**
     * Filled only after the query returns, right before initUI; until then any getter below would
     * index an empty list.
     */
    internal val typeList by lazy { mutableListOf<EnterpriseTrainerBean>() }
    internal var type3TopicCount = 0

    override fun getTopicType(): String =
        typeList[answerProgress - 1].type

    override fun getTopicCountType(): String =
        TYPE3_TOPIC_COUNT

    override fun getProgressType(): String =
        TYPE3_PROGRESS

    /**
     * The starting offset comes from MMKV; only a wrap back to 0 is written here.
     */
    override fun initData() {
        type3TopicCount = MMKVUtils.get(TYPE3_TOPIC_COUNT, 0)
        lifecycleScope.launch(Dispatchers.IO){
            val data =  DataUtil.queryAllEnterpriseTrainerBean()
            withContext(Dispatchers.Main){
                // Take the next batch of 20 topics, starting over once the end is reached
                if (type3TopicCount + TOPIC_NUMBER > data.size){
                    type3TopicCount = 0
                    MMKVUtils.save(TYPE3_TOPIC_COUNT, 0) // the base advances the saved offset at the finish
                }
                typeList.addAll(data.subList(type3TopicCount, type3TopicCount + TOPIC_NUMBER))
                // Points at where the following batch would start; nothing is saved here.
                type3TopicCount += TOPIC_NUMBER
                initUI()
            }
        }
    }

    override fun getTopic(): String =
        typeList[answerProgress - 1].topic.decrypt()

    /**
     * Removes all brackets and splits on commas, so a comma inside one option's text would split
     * it in two.
     */
    override fun getOptionList(): List<String> =
        typeList[answerProgress - 1].option.decrypt().replace("[", "")
            .replace("]", "")
            .split(",")

    override fun getAnswerList(): List<String> =
        typeList[answerProgress - 1].answer.decrypt().replace("[", "")
            .replace("]", "").split(",")

    override fun getAnswerTrueCountType(): String =
        TYPE3_ANSWER_TRUE_COUNT

    override fun getCountdownTimeType(): String =
        TYPE3_COUNTDOWN_TIME
    override fun getFinishType(): String =
        TYPE3_TODAY_FINISH
}
