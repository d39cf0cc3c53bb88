/*
 * Shows five practice categories, each with a seek bar and a "done/total" label, and opens
 * AnswerActivity when a category is tapped. initView first registers observers through
 * initProgress, then reads each category's stored progress from MMKV. The bars therefore show
 * saved state at once and later follow values posted to the shared ObservableViewModel. Both paths
 * apply the same display rule: the stored value is the one-based position of the next question, so
 * it is shown one lower unless it is 0 or TOPIC_NUMBER. A tap goes through practice, which may
 * reset that category's stored values before launching the answer screen with the category string
 * as the "type" extra.
 */
package com.dratevio.module_safety.ui.fragment

import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.dratevio.module_safety.databinding.FragmentPracticeBinding
import com.dratevio.module_safety.observe.ObservableViewModel
import com.dratevio.module_safety.ui.activity.AnswerActivity
import com.dratevio.module_safety.ui.activity.PracticeActivity.Companion.COUNTDOWN_TIME
import com.dratevio.module_safety.ui.activity.PracticeActivity.Companion.TOPIC_NUMBER
import com.lansadex.lib_base.app.BaseFragment
import com.lansadex.lib_base.app.old.OldBaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils

class PracticeFragment :BaseFragment<OldBaseViewModel, FragmentPracticeBinding>(FragmentPracticeBinding::inflate) {


    companion object{
        const val PRACTICE_AD = "practice_information_ad"
    }

    override fun initView() {
        initProgress()
        //获取进度
        var progress1 = MMKVUtils.get("type1_progress", 1)
        // A category with nothing saved reads the default 1, the same one-based start that
        // practice writes on a reset.
        var progress2 = MMKVUtils.get("type2_progress", 1)
        var progress3 = MMKVUtils.get("type3_progress", 1)
        var progress4 = MMKVUtils.get("type4_progress", 1)
        var progress5 = MMKVUtils.get("type5_progress", 1)
        LogUtils.d("progress==",
            progress1,
            progress2,
            progress3,
            progress4,
            progress5
        )
        // One is subtracted to turn "next question" into "questions done": a stored 5 shows as
        // 4/TOPIC_NUMBER, and a stored 1 shows as 0. A stored 0 or TOPIC_NUMBER is kept as it is,
        // so a completed set fills its bar.
        if(progress1 != 0 && progress1 != TOPIC_NUMBER){
            progress1--
        }
        if(progress2 != 0 && progress2 != TOPIC_NUMBER){
            progress2--
        }
        if(progress3 != 0 && progress3 != TOPIC_NUMBER){
            progress3--
        }
        if(progress4 != 0 && progress4 != TOPIC_NUMBER){
            progress4--
        }
        if(progress5 != 0 && progress5 != TOPIC_NUMBER){
            progress5--
        }
        // Bar i and label i must use progress i, because each category's views, keys and
        // answerType index are paired only by this numbering.
        binding.speedSeekBar1.progress = progress1
        binding.speedSeekBar2.progress = progress2
        binding.speedSeekBar3.progress = progress3
        binding.speedSeekBar4.progress = progress4
        binding.speedSeekBar5.progress = progress5

        binding.speedSeekBar1.max = TOPIC_NUMBER
        binding.speedSeekBar2.max = TOPIC_NUMBER
        binding.speedSeekBar3.max = TOPIC_NUMBER
        binding.speedSeekBar4.max = TOPIC_NUMBER
        binding.speedSeekBar5.max = TOPIC_NUMBER

        // The labels show the same adjusted counts as the bars, over TOPIC_NUMBER.
        binding.tvProgress1.text = "$progress1/$TOPIC_NUMBER"
        binding.tvProgress2.text = "$progress2/$TOPIC_NUMBER"
        binding.tvProgress3.text = "$progress3/$TOPIC_NUMBER"
        binding.tvProgress4.text = "$progress4/$TOPIC_NUMBER"
        binding.tvProgress5.text = "$progress5/$TOPIC_NUMBER"
        binding.clGoAnswer1.setOnClickListener {
            // The last practice date of a category is stored under the category string itself,
            // answerType[0]. practice writes today's date there when a new day's round starts, so
            // this comparison tells it whether the saved progress belongs to today.
            val today = DateTimeUtils.toDate(System.currentTimeMillis())
            val lastDay = MMKVUtils.get(AnswerActivity.answerType[0], "")
            // Both flags are read at tap time, not in initView, so a finish or a date change that
            // happens while the fragment stays open still takes effect.
            practice(
                isFinish = MMKVUtils.get("type1_today_finish", false),
                lastDay == today,
                AnswerActivity.answerType[0]
            )
        }
        // Same as the first category, with answerType index 1 and the "type2_" keys. The index and
        // the key prefix must change together.
        binding.clGoAnswer2.setOnClickListener {
            val today = DateTimeUtils.toDate(System.currentTimeMillis())
            val lastDay = MMKVUtils.get(AnswerActivity.answerType[1], "")
            practice(
                isFinish = MMKVUtils.get("type2_today_finish", false),
                lastDay == today,
                AnswerActivity.answerType[1]
            )
        }
        binding.clGoAnswer3.setOnClickListener {
            val today = DateTimeUtils.toDate(System.currentTimeMillis())
            val lastDay = MMKVUtils.get(AnswerActivity.answerType[2], "")
            practice(
                isFinish = MMKVUtils.get("type3_today_finish", false),
                lastDay == today,
                AnswerActivity.answerType[2]
            )
        }
        binding.clGoAnswer4.setOnClickListener {
            val today = DateTimeUtils.toDate(System.currentTimeMillis())
            val lastDay = MMKVUtils.get(AnswerActivity.answerType[3], "")
            practice(
                isFinish = MMKVUtils.get("type4_today_finish", false),
                lastDay == today,
                AnswerActivity.answerType[3]
            )
        }
        binding.clGoAnswer5.setOnClickListener {
            val today = DateTimeUtils.toDate(System.currentTimeMillis())
            val lastDay = MMKVUtils.get(AnswerActivity.answerType[4], "")
            practice(
                isFinish = MMKVUtils.get("type5_today_finish", false),
                lastDay == today,
                AnswerActivity.answerType[4]
            )
        }
    }

    /**
     *  监听进度变化
     */
    private fun initProgress(){
        // Observers are tied to this view's lifecycle, so the bars and labels follow progress
        // changes posted to the shared ObservableViewModel while the view is active.
        ObservableViewModel.observableViewModel.progress1Data.observe(viewLifecycleOwner) {
            // This applies the same adjustment as initView, so a posted 3 is shown as
            // 2/TOPIC_NUMBER. A posted TOPIC_NUMBER is shown in full.
            var progress = it
            if(progress != TOPIC_NUMBER && progress != 0){
                progress--
            }
            binding.speedSeekBar1.progress = progress
            binding.tvProgress1.text = "$progress/$TOPIC_NUMBER"
        }
        ObservableViewModel.observableViewModel.progress2Data.observe(viewLifecycleOwner){
            var progress = it
            if(progress != TOPIC_NUMBER && progress != 0){
                progress--
            }
            binding.speedSeekBar2.progress = progress
            binding.tvProgress2.text = "$progress/$TOPIC_NUMBER"
        }
        ObservableViewModel.observableViewModel.progress3Data.observe(viewLifecycleOwner){
            var progress = it
            if(progress != TOPIC_NUMBER && progress != 0){
                progress--
            }
            binding.speedSeekBar3.progress = progress
            binding.tvProgress3.text = "$progress/$TOPIC_NUMBER"
        }
        ObservableViewModel.observableViewModel.progress4Data.observe(viewLifecycleOwner){
            var progress = it
            if(progress != TOPIC_NUMBER && progress != 0){
                progress--
            }
            binding.speedSeekBar4.progress = progress
            binding.tvProgress4.text = "$progress/$TOPIC_NUMBER"
        }
        ObservableViewModel.observableViewModel.progress5Data.observe(viewLifecycleOwner){
            var progress = it
            if(progress != TOPIC_NUMBER && progress != 0){
                progress--
            }
            binding.speedSeekBar5.progress = progress
            binding.tvProgress5.text = "$progress/$TOPIC_NUMBER"
        }
    }

    /**
     * 打开答题页面，已完成的练习先重置进度和倒计时
     */
    private fun practice(
        isFinish: Boolean,
        isToday: Boolean,
        type: String
    ) {

        // A finished set, or one from an earlier day, starts over: progress goes back to the
        // one-based start of 1, and the countdown goes back to 600_000 ms, which is 10 minutes, and
        // the correct-answer count to 0. An unfinished set of today keeps its saved progress and
        // remaining time.
        if (isFinish || !isToday) {
            // A new day's round is dated today.
            if (!isToday) MMKVUtils.save(type, DateTimeUtils.toDate(System.currentTimeMillis()))
            //如果练习完了，重置进度和倒计时
            if (type == AnswerActivity.answerType[0]){
                // With progress back at 1, the list shows this category as 0/TOPIC_NUMBER. The
                // countdown and the correct-answer count restart together with it, so a new round
                // keeps none of the old timer or score.
                MMKVUtils.save("type1_progress",1)
                MMKVUtils.save("type1_countdown_time", COUNTDOWN_TIME)
                MMKVUtils.save("type1_answer_true_count", 0)
            }else if (type == AnswerActivity.answerType[1]){
                MMKVUtils.save("type2_progress",1)
                MMKVUtils.save("type2_countdown_time", COUNTDOWN_TIME)
                MMKVUtils.save("type2_answer_true_count", 0)
            }else if ( type == AnswerActivity.answerType[2]){
                MMKVUtils.save("type3_progress",1)
                MMKVUtils.save("type3_countdown_time", COUNTDOWN_TIME)
                MMKVUtils.save("type3_answer_true_count", 0)

            }else if (type == AnswerActivity.answerType[3]){
                MMKVUtils.save("type4_progress",1)
                MMKVUtils.save("type4_countdown_time", COUNTDOWN_TIME)
                MMKVUtils.save("type4_answer_true_count", 0)
            }else if (type == AnswerActivity.answerType[4]){
                MMKVUtils.save("type5_progress",1)
                MMKVUtils.save("type5_countdown_time", COUNTDOWN_TIME)
                MMKVUtils.save("type5_answer_true_count", 0)
            }
        }
        // The finish flag is cleared on every launch, whether or not a reset happened. The caller
        // has already read the flag, so clearing it here does not change the current decision. A
        // later tap resets again only if the flag is set back to true in the meantime.
        if (type == AnswerActivity.answerType[0]){
            MMKVUtils.save("type1_today_finish", false)
        }else if (type == AnswerActivity.answerType[1]){
            MMKVUtils.save("type2_today_finish", false)
        }else if ( type == AnswerActivity.answerType[2]){
            MMKVUtils.save("type3_today_finish", false)
        }else if (type == AnswerActivity.answerType[3]){
            MMKVUtils.save("type4_today_finish", false)
        }else if (type == AnswerActivity.answerType[4]){
            MMKVUtils.save("type5_today_finish", false)
        }
        // All resets and flag changes are saved before the activity starts. The answer screen,
        // keyed by the "type" extra, therefore starts from the reset values.
        startActivity(Intent(requireContext(), AnswerActivity::class.java).putExtra("type",type))
    }


}
