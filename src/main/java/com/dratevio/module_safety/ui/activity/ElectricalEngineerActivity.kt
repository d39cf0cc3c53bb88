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

    internal val typeList by lazy { mutableListOf<ElectricalEngineerBean>() }
    internal var type4TopicCount = 0

    override val topicType: String
        get() = typeList[answerProgress - 1].type

    override val topicCountType: String
        get() = TYPE4_TOPIC_COUNT

    override val progressType: String
        get() = TYPE4_PROGRESS

    /**
     * The starting offset comes from MMKV, but nothing here writes the advanced count back.
     */
    override fun initData() {
        type4TopicCount = MMKVUtils.get(TYPE4_TOPIC_COUNT, 0)
        lifecycleScope.launch(Dispatchers.IO){
            val data =  DataUtil.queryAllElectricalEngineerBean()
            withContext(Dispatchers.Main){
                // Take the next batch of 20 topics, starting over once the end is reached
                if (type4TopicCount + 20 > data.size){
                    type4TopicCount = 0
                }
                typeList.addAll(data.subList(type4TopicCount, type4TopicCount + 20))
                // After this the count marks the start of the next batch, e.g. 0 becomes 20.
                type4TopicCount += 20
                // initUI runs only after typeList is filled, since the getters below index into
                // it.
                initUI()
            }
        }
    }

    /**
     * answerProgress is 1-based, and index answerProgress - 1 must lie within the 20 loaded
     * topics.
     */
    override val topic: String
        get() = typeList[answerProgress - 1].topic.decrypt()

    override val optionList: List<String>
        get() = typeList[answerProgress - 1].option.decrypt().replace("[", "")
            .replace("]", "")
            .split(",")

    override val answerList: List<String>
        get() = typeList[answerProgress - 1].answer.decrypt().replace("[", "")
            .replace("]", "").split(",")

    override val answerTureCountType: String
        get() = TYPE4_ANSWER_TRUE_COUNT

    override val countdownTimeType: String
        get() = TYPE4_COUNTDOWN_TIME
    override val finishType: String
        get() = TYPE4_TODAY_FINISH
}
