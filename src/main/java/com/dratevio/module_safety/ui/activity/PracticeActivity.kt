/*
 * Runs a timed practice exam that shows one multiple-choice question at a time, checks the picked
 * letters against the correct set and keeps progress in MMKV under keys that each subclass
 * supplies. initView reads the saved progress, correct count, total and remaining time, then wires
 * the option list, starts the countdown and hooks the commit button. Commit opens answerDialog,
 * whose Next button moves to the following question and reloads it through initUI. Either Next on
 * the last question or the timer running out leads to initFinishAnswer, which resets the stored
 * attempt state and shows the score.
 */
package com.dratevio.module_safety.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import com.dratevio.module_safety.R
import com.dratevio.module_safety.adapter.OptionAdapter
import com.dratevio.module_safety.databinding.ActivityPracticeBinding
import com.dratevio.module_safety.databinding.DialogAnswerBinding
import com.dratevio.module_safety.databinding.DialogAnwserFinishBinding
import com.dratevio.module_safety.observe.ObservableViewModel
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.old.OldBaseViewModel
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd

/**
 * Subclasses give the storage keys and the current question's content through the abstract
 * getters, so every piece of shared state here is keyed by them.
 */
abstract class PracticeActivity : BaseActivity<OldBaseViewModel, ActivityPracticeBinding>(ActivityPracticeBinding::inflate) {
    private var countDownTimeType = ""
    private var countDownTime = -1L
    /**
     * Stays -1 until the first onTick, and onDestroy uses that to tell whether any time has been
     * seen.
     */
    private var runningTime = -1L
    /**
     * Assigned only in initCountDownTime, and both initFinishAnswer and onDestroy cancel it, so
     * initView must have run before either is reached.
     */
    private lateinit var countDownTimer: CountDownTimer

    // 题库累计答题，答题过后更新
    private var topicCountType = ""
    private var topicCount = -1

    // 判断考试当前进度
    internal var progressType = ""
    /**
     * Counts from 1 and is shown as "answerProgress/20", so it never goes past TOPIC_NUMBER while
     * the dialog is the only thing that advances it.
     */
    var answerProgress: Int = -1

    //选项 A-I
    private val options by lazy {
        // Option texts are paired with these letters by position, so getOptionList must return no
        // more than nine entries or initUI indexes past the end.
        listOf("A", "B", "C", "D", "E", "F", "G", "H", "I")
    }
    internal val optionAdapter by lazy {
        OptionAdapter()
    }

    //题目数据
    private lateinit var optionList: List<String>
    private lateinit var answerList: List<String>

    //判断题目
    internal var hadAnswerTrueCount = 0
    /**
     * Starts at 0 while progress starts at 1, so the first right answer always counts; confirming
     * question 3 right twice adds one, because the second time countedProgress already equals 3.
     */
    private var countedProgress = 0 // the question whose right answer is already counted
    /**
     * Holds the correct letters with quotes and spaces removed, so a raw " \"A\" " becomes "A" and
     * can match the adapter's letters.
     */
    internal val trueOptions by lazy {
        mutableListOf<String>()
    }

    //答题选项
    internal val typeOptions by lazy {
        // Each pair is (letter, option text), for example ("B", "yes").
        mutableListOf<Pair<String, String>>()
    }

    // 总考试正确累计数量 答对数量
    internal var hadAnswerTrueCountType = ""
    internal var finishType = ""

    /**
     * Next's label is compared against this to decide between finishing and advancing.
     */
    internal val finish = "完成"

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setRootStatusBarPadding()
        binding.ivBack.setOnClickListener { finish() }
        // Runs before any key getter, so a subclass can prepare whatever those getters read.
        initData()
        // 获取做题累计数量
        topicCountType = getTopicCountType()
        // Holds the total from earlier exams; finishing adds TOPIC_NUMBER to the saved total.
        topicCount = MMKVUtils.get(topicCountType, 0)
        // 获取进度
        progressType = getProgressType()
        answerProgress = MMKVUtils.get(progressType, 1)
        // 获取之前已经答对的题目
        hadAnswerTrueCountType = getAnswerTrueCountType()
        hadAnswerTrueCount = MMKVUtils.get(hadAnswerTrueCountType, 0)
        // 获取题目完成标识
        finishType = getFinishType()
        initAdapter()
        initCountDownTime()
        initCommit()
    }

    private fun initAdapter() {
        binding.rvAnswer.adapter = optionAdapter
        optionAdapter.setOnClickListener {
            optionAdapter.addSelectedItem(it)
        }
    }

    @SuppressLint("SetTextI18n")
    fun initUI() {
        // Appends to typeOptions and trueOptions without clearing them, so a caller must clear
        // both first, as the Next handler does; otherwise the old question's options stay on
        // screen.
        binding.tvOptionType.text = getTopicType()
        optionList = getOptionList()
        answerList = getAnswerList()
        binding.tvProgress.text = "$answerProgress/$TOPIC_NUMBER"
        binding.tvTopic.text = getTopic()
        for (i in optionList.indices) {
            // For ["\"x\"", "y"] this gives (A, x) and (B, y).
            typeOptions.add(Pair(options[i], optionList[i].replace("\"", "")))
        }
        optionAdapter.setNewData(typeOptions)
        for (value in answerList) {
            trueOptions.add(value.replace("\"", "").trim())
        }
    }

    private fun initCountDownTime() {
        countDownTimeType = getCountdownTimeType()
        // Resumes from the saved remaining time if there is one; otherwise it uses the full 600000
        // ms.
        countDownTime = MMKVUtils.get(countDownTimeType, COUNTDOWN_TIME)
        countDownTimer = object : CountDownTimer(countDownTime, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                runningTime = millisUntilFinished
                // 125000 ms gives 125 s, so minutes are 2 and seconds 5, which displays "时间剩余
                // 02:05".
                val second = millisUntilFinished / 1000 % 60
                if (second < 10) {
                    binding.tvCountdown.text = "时间剩余 0${millisUntilFinished / 1000 / 60}:0$second"
                } else {
                    binding.tvCountdown.text = "时间剩余 0${millisUntilFinished / 1000 / 60}:$second"
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                // Reaching zero finishes the exam with the timeout flag, which hides the
                // wrong-answer count.
                initFinishAnswer(true)
            }
        }
        countDownTimer.start()
    }

    /**
     * 对答案
     */
    private fun initCommit() {
        binding.tvCommit.setOnClickListener {
            // Collects only the letters of the selected pairs.
            val list = mutableListOf<String>()
            for (option in optionAdapter.getSelectOptions()) {
                list.add(option.first)
            }
            // 选项数量一致且包含全部正确答案才算答对
            if (list.size != trueOptions.size) {
                answerDialog(false, trueOptions.joinToString(""), list.joinToString(""))
                return@setOnClickListener
            }
            // The order of selection does not matter: with correct letters AC, picking CA passes
            // both checks, and picking ABC already fails on the size check.
            for (trueOption in trueOptions) {
                if (!list.contains(trueOption)) {
                    answerDialog(false, trueOptions.joinToString(""), list.joinToString(""))
                    return@setOnClickListener
                }
            }
            answerDialog(true, trueOptions.joinToString(""), list.joinToString(""))
        }
    }

    /**
     * The two strings are only shown to the user; whether the answer was right comes from isTrue.
     */
    private fun answerDialog(isTrue: Boolean, trueOptions: String, youOptions: String) {
        CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_answer) {
            @SuppressLint("SetTextI18n")
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogAnswerBinding.bind(v)
                binding.ivTrueFalse.isSelected = isTrue
                binding.tvAnswer.text = if (isTrue) "恭喜你，答题正确" else "很遗憾，答题错误"
                binding.tvTrueDaan.text = trueOptions
                binding.tvYouDaan.text = youOptions
                if (isTrue) {
                    if (countedProgress != answerProgress) hadAnswerTrueCount++ // once a question
                    countedProgress = answerProgress
                    binding.tvYouDaan.setTextColor(Color.parseColor("#40C01F"))
                    // Saved right away, so leaving mid-exam keeps the count for the next launch.
                    MMKVUtils.save(hadAnswerTrueCountType, hadAnswerTrueCount)    // 更新本次正确的数量
                }
                // On the last question the Next button becomes the finish button.
                if (answerProgress == TOPIC_NUMBER) {
                    binding.tvNext.text = finish
                }
                binding.tvNext.setOnClickListener {
                    if (binding.tvNext.text == finish) {
                        initFinishAnswer(false)
                        return@setOnClickListener
                    }
                    // Clears the selection, the adapter data and the correct letters before
                    // initUI, because initUI only appends; the progress is saved after the reload.
                    answerProgress += 1
                    optionAdapter.clearSelectOptions()
                    typeOptions.clear()
                    optionAdapter.data.clear()
                    optionAdapter.notifyDataSetChanged()
                    this@PracticeActivity.trueOptions.clear()
                    initUI()
                    dialog.dismiss()
                    MMKVUtils.save(progressType, answerProgress)   // 本地进度更新
                    // Only these five literal keys notify the observable, and any other progress
                    // key is still saved but not broadcast.
                    when(progressType) {
                        "type5_progress" -> {
                            ObservableViewModel.observableViewModel.setProgress5Data(answerProgress)
                        }
                        "type4_progress" -> {
                            ObservableViewModel.observableViewModel.setProgress4Data(answerProgress)
                        }
                        "type3_progress" -> {
                            ObservableViewModel.observableViewModel.setProgress3Data(answerProgress)
                        }
                        "type2_progress" -> {
                            ObservableViewModel.observableViewModel.setProgress2Data(answerProgress)
                        }
                        "type1_progress" -> {
                            ObservableViewModel.observableViewModel.setProgress1Data(answerProgress)
                        }
                    }
                }
            }

        }).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(Color.parseColor("#88000000"))
            .show()
    }

    @SuppressLint("SetTextI18n")
    internal fun initFinishAnswer(isOverTime: Boolean) {
        MMKVUtils.save(finishType, true)   // 标记题目已完成
        MMKVUtils.save(countDownTimeType, COUNTDOWN_TIME) // 本地倒计时时间更新
        runningTime = COUNTDOWN_TIME // so onDestroy keeps the reset
        MMKVUtils.save(hadAnswerTrueCountType, 0)   // 本地正确数量更新，本次关闭，还原
        // 累计数据累加更新 (read again: the subclass saves 0 when its window wraps to the start)
        MMKVUtils.save(topicCountType, MMKVUtils.get(topicCountType, 0) + TOPIC_NUMBER)
        // 记录答完题目时间
        when(progressType) {
            "type5_progress" -> {
                // Index 4 of AnswerActivity.answerType goes with type5, down to index 0 for type1,
                // and each stores the finish date.
                MMKVUtils.save(AnswerActivity.answerType[4], DateTimeUtils.toDate(System.currentTimeMillis()))
            }
            "type4_progress" -> {
                MMKVUtils.save(AnswerActivity.answerType[3], DateTimeUtils.toDate(System.currentTimeMillis()))
            }
            "type3_progress" -> {
                MMKVUtils.save(AnswerActivity.answerType[2], DateTimeUtils.toDate(System.currentTimeMillis()))
            }
            "type2_progress" -> {
                MMKVUtils.save(AnswerActivity.answerType[1], DateTimeUtils.toDate(System.currentTimeMillis()))
            }
            "type1_progress" -> {
                MMKVUtils.save(AnswerActivity.answerType[0], DateTimeUtils.toDate(System.currentTimeMillis()))
            }
        }
        // Stops the timer so its onFinish cannot call this a second time after a manual finish.
        countDownTimer.cancel()
        CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_anwser_finish) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogAnwserFinishBinding.bind(v)
                // Uses integer division: 15 right gives 15 * 100 / 20 = 75分 and 5 wrong.
                binding.tvSore.text = "${hadAnswerTrueCount * 100 / TOPIC_NUMBER}分"
                binding.tvTrue.text = "做对：$hadAnswerTrueCount 道"
                // 考试结束是否超时
                if (!isOverTime) {
                    binding.tvFalse.text = "做错：${TOPIC_NUMBER - hadAnswerTrueCount} 道"
                } else {
                    binding.tvFalse.hide()
                }
                binding.tvBack.setOnClickListener {
                    dialog.dismiss()
                    // The dialog cannot be cancelled, so this button is the only way out, and it
                    // closes the whole screen.
                    finish()
                }
            }

        })
            .setMaskColor(Color.parseColor("#88000000"))
            .setCancelable(false)
            .show()
    }


    override fun onResume() {
        super.onResume()
        // The ad is loaded again on every resume and released in onDestroy.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stores the last time seen by onTick so the next launch resumes the countdown from it;
        // before the first tick the saved time stays.
        if (runningTime != -1L) MMKVUtils.save(countDownTimeType, runningTime) // 保存本地数据，方便重启计时
        countDownTimer.cancel()
        destroyInformationFlowAd()
    }

    abstract fun initData()
    abstract fun getFinishType(): String
    abstract fun getAnswerTrueCountType(): String
    abstract fun getTopicCountType(): String
    /**
     * Must be one of "type1_progress" to "type5_progress" for the observers and the finish date to
     * be updated.
     */
    abstract fun getProgressType(): String
    abstract fun getCountdownTimeType(): String
    abstract fun getTopicType(): String
    abstract fun getOptionList(): List<String>
    /**
     * Entries are the correct letters, and quotes and spaces are stripped in initUI.
     */
    abstract fun getAnswerList(): List<String>
    abstract fun getTopic(): String

    /**
     * COUNTDOWN_TIME is 600000 ms, and TOPIC_NUMBER sets both the progress limit and the score
     * divisor.
     */
    companion object {
        //默认考试10分钟
        const val COUNTDOWN_TIME: Long = 1000 * 60 * 10
        // 题目数量，默认20道
        const val TOPIC_NUMBER: Int = 20
        // 横幅广告ID
        const val PRACTICE_AD2 = "practice_banner_ad"
    }
}
