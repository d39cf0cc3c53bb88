/*
 * Validates and saves new study records and deletes existing ones through a lazily obtained study
 * record DAO. Each database call runs inside rxLaunch on viewModelScope, and the caller's
 * onCompletion callback is passed through to it.
 */
package com.lansadex.module.focus.ui.study_record

import android.text.Editable
import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module.focus.model.local.database.FocusDatabase
import com.lansadex.module.focus.model.local.entity.StudyRecordEntity

class StudyRecordViewModel: BaseViewModel() {

    private val dao by lazy { FocusDatabase.getInstance().studyRecordDao() }

    fun delete(entity: StudyRecordEntity, onCompletion: () -> Unit) {
        viewModelScope.rxLaunch(onCompletion = { onCompletion() }) {
            dao.delete(entity)
        }
    }

    fun add(title: Editable?, level: String?, lesson: CharSequence, content: Editable?, onCompletion: () -> Unit) {

        // Checks run in the order title, level, lesson. The first failure shows its toast and
        // returns before any database work, so at most one message appears per call, and content
        // is never checked.
        if (title != null && title.isBlank()) {
            showToast("请输入标题")
            return
        }
        if (level != null && level.isBlank()) {
            showToast("请选择学段")
            return
        }
        if (lesson.isBlank()) {
            showToast("请选择科目")
            return
        }

        viewModelScope.rxLaunch(onCompletion = { onCompletion() }) {
            // The timestamp is taken when the launched block runs, and id is left null for the new
            // row.
            val entity = StudyRecordEntity(
                id = null,
                title = title.toString(),
                level = level.toString(),
                lesson = lesson.toString(),
                content = content.toString(),
                timeStamp = System.currentTimeMillis()
            )
            dao.add(entity)
        }
    }

}
