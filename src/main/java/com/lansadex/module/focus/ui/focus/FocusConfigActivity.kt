/*
 * Collects a focus session's settings on one screen and hands them on through ARouter. Clicks on
 * the duration and music rows open CustomDialog lists. The duration dialog writes the minutes
 * field and the duration label; the music dialog, built by the file-level showChoiceDialog that
 * StudyRecordActivity also uses, writes only the music label. The start button reads minutes and
 * the title field at the moment of the click, so the timer gets whatever the dialogs last set.
 */
package com.lansadex.module.focus.ui.focus

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_route.FocusModuleRoute
import com.lansadex.module.focus.R
import com.lansadex.module.focus.databinding.ActivityFocusConfigBinding
import com.lansadex.module.focus.databinding.DialogFocusDurationBinding
import com.lansadex.module.focus.databinding.DialogMusicBinding
import com.lansadex.module.focus.ui.study_record.LevelAdapter

/**
 * Focus set-up: a title (typed, or a type chip), a duration (a listed one or typed minutes; "正计时" counts up) and a
 * music name; start opens the focus timer with "time" in milliseconds and "title".
 */
@Route(path = FocusModuleRoute.FOCUS_CONFIG_PAGE)
class FocusConfigActivity : BaseActivity<BaseViewModel, ActivityFocusConfigBinding>(
    ActivityFocusConfigBinding::inflate
) {
    /**
     * The chip texts; tapping one copies it verbatim into the title field, replacing anything
     * already typed there.
     */
    private val types = listOf("学习", "阅读", "写作业", "背单词")
    /**
     * Every entry but the first ends in 分钟 and parses to its minute count in the OK handler; the
     * first has no number and maps to 0.
     */
    private val durations = listOf("正计时", "15分钟", "25分钟", "45分钟", "60分钟")
    /**
     * Rows of the music dialog; the chosen text only goes to tvMusic.
     */
    private val musics = listOf("无", "雨声", "海浪", "森林", "钢琴曲")

    /** Chosen length in minutes; 0 counts up. */
    private var minutes = 0L

    /**
     * Wires each control once. Nothing is read from the intent, so each visit starts with minutes
     * at 0 until a duration is confirmed.
     */
    override fun initView() {
        initInformationFlowAd(binding.ad)
        binding.ivBack.setOnClickListener { finish() }
        // A type chip fills in the title.
        binding.rvType.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvType.adapter = LevelAdapter().apply {
            setNewData(types)
            setOnClickListener { binding.etTitle.setText(it) }
        }
        binding.layout1.setOnClickListener { showDurationDialog() }
        binding.layout2.setOnClickListener { showMusicDialog() }
        // Minutes become milliseconds here: 25 gives 25 × 60,000 = 1,500,000, and 0 passes 0,
        // which counts up.
        binding.btnStart.setOnClickListener {
            ARouter.getInstance().build(FocusModuleRoute.FOCUS_PAGE)
                .withLong("time", minutes * 60_000)
                .withString("title", binding.etTitle.text.toString())
                .navigation(this)
        }
    }

    /**
     * Builds a fresh dialog on each call, so the list selection starts empty. Nothing changes
     * unless OK is pressed with a positive typed number or a chosen row.
     */
    private fun showDurationDialog() {
        CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_focus_duration) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val bind = DialogFocusDurationBinding.bind(v)
                val adapter = DialogDurationAdapter()
                bind.dialogRv.layoutManager = LinearLayoutManager(v.context)
                bind.dialogRv.adapter = adapter
                adapter.setNewData(durations)
                // Local to this dialog, so a row chosen in an earlier opening is forgotten; it
                // stays null until a row is clicked.
                var chosen: String? = null
                adapter.setOnClickListener { chosen = it }
                bind.dialogCancel.setOnClickListener { dialog.dismiss() }
                bind.dialogOk.setOnClickListener {
                    // Typed minutes win over a listed duration.
                    val typed = bind.dialogEt.text.toString().toLongOrNull()
                    // Zero, negative or non-numeric input falls through to the listed choice, so
                    // "0" or "abc" is ignored.
                    if (typed != null && typed > 0) {
                        minutes = typed
                        binding.tvDuration.text = "${typed}分钟"
                    } else chosen?.let {
                        // removeSuffix leaves 正计时 unchanged, so toLongOrNull gives null and
                        // minutes becomes 0; 45分钟 becomes "45" and so 45. The label shows the row
                        // text as it is.
                        minutes = it.removeSuffix("分钟").toLongOrNull() ?: 0
                        binding.tvDuration.text = it
                    }
                    // Dismisses even when nothing was typed or chosen, leaving minutes and the
                    // label as they were.
                    dialog.dismiss()
                }
            }
        }).setMaskColor(Color.parseColor("#77000000")).show()
    }

    /**
     * Passes null so dialog_music keeps its own title.
     */
    private fun showMusicDialog() = showChoiceDialog(null, musics) { binding.tvMusic.text = it }
}

/** The list dialog of dialog_music: [onChosen] hears the row picked when OK is pressed; a [title] replaces its own. */
internal fun showChoiceDialog(title: String?, items: List<String>, onChosen: (String) -> Unit) {
    // Each call inflates a new dialog with its own adapter and selection, so a choice never
    // carries over between openings.
    CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_music) {
        override fun onBind(dialog: CustomDialog, v: View) {
            val bind = DialogMusicBinding.bind(v)
            title?.let { bind.dialogTitle.text = it }
            val adapter = DialogMusicAdapter()
            bind.dialogRv.layoutManager = LinearLayoutManager(v.context)
            bind.dialogRv.adapter = adapter
            adapter.setNewData(items)
            var chosen: String? = null
            adapter.setOnClickListener { chosen = it }
            bind.dialogCancel.setOnClickListener { dialog.dismiss() }
            bind.dialogOk.setOnClickListener {
                // With no row clicked, OK only closes the dialog and onChosen is not called, so
                // the caller's label keeps its value.
                chosen?.let(onChosen)
                dialog.dismiss()
            }
        }
    }).setMaskColor(Color.parseColor("#77000000")).show()
}
