package com.lansadex.module.focus.ui.study_record

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.showOrHide
import com.lansadex.lib_route.FocusModuleRoute
import com.lansadex.module.focus.databinding.ActivityStudyRecordBinding
import com.lansadex.module.focus.model.local.entity.StudyRecordEntity
import com.lansadex.module.focus.ui.focus.showChoiceDialog

/**
 * The study-record editor: a new record, or with "editMode" and the Serializable "entity" an
 * existing one to change or delete.
 */
@Route(path = FocusModuleRoute.STUDY_RECORD_PAGE)
class StudyRecordActivity : BaseActivity<StudyRecordViewModel, ActivityStudyRecordBinding>(
    ActivityStudyRecordBinding::inflate,
    StudyRecordViewModel::class.java
) {
    private val levels = listOf("小学", "初中", "高中", "大学", "其他")
    private val lessons = listOf("语文", "数学", "英语", "物理", "化学", "生物", "历史", "地理", "政治", "其他")
    private val levelAdapter = LevelAdapter()

    /** The chosen level; blank until one is chosen, which the view model rejects with its toast. */
    private var level = ""

    /**
     * Without the extras this opens as a new record, because editMode defaults to false and entity
     * to null.
     */
    override fun initView() {
        initInformationFlowAd(binding.ad)
        val editMode = intent.getBooleanExtra("editMode", false)
        val entity = intent.getSerializableExtra("entity") as StudyRecordEntity?
        binding.ivBack.setOnClickListener { finish() }
        binding.rvLevel.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvLevel.adapter = levelAdapter
        levelAdapter.setNewData(levels)
        // Clicking a level replaces level with that item's text. Until a click or an edited record
        // sets it, level stays blank.
        levelAdapter.setOnClickListener { level = it }
        binding.ivDown.setOnClickListener { showLessonDialog() }
        binding.tvLesson.setOnClickListener { showLessonDialog() }
        // The delete button is visible only in edit mode.
        binding.btnDelete.showOrHide(editMode)
        if (editMode && entity != null) {
            binding.etTitle.setText(entity.title)
            // indexOf gives -1 when the stored level is not one of levels. level is still set to
            // the stored text below, so saving keeps that text.
            levelAdapter.setSelectItem(levels.indexOf(entity.level))
            level = entity.level
            binding.tvLesson.text = entity.lesson
            binding.etContent.setText(entity.content)
            binding.btnDelete.setOnClickListener { model.delete(entity) { finish() } }
        }
        binding.btnSave.setOnClickListener {
            // The raw field texts are passed as they are, and the view model does the checking.
            model.add(binding.etTitle.text, level, binding.tvLesson.text, binding.etContent.text) {
                // The edited record was saved as a new row, so its old row goes.
                if (editMode && entity != null) model.delete(entity) { finish() } else finish()
            }
        }
    }

    private fun showLessonDialog() = showChoiceDialog("选择科目", lessons) { binding.tvLesson.text = it }
}
