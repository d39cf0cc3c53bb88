/*
 * Lazily fetches the study record DAO from the FocusDatabase singleton on first use, then passes
 * every list that rxLaunch delivers from getAll to the caller's block.
 */
package com.lansadex.module.focus.ui.page_record_story

import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.module.focus.model.local.database.FocusDatabase
import com.lansadex.module.focus.model.local.entity.StudyRecordEntity

class RecordStoryViewModel: BaseViewModel() {

    private val dao by lazy { FocusDatabase.getInstance().studyRecordDao() }

    fun doOnDataChange(block: (List<StudyRecordEntity>) -> Unit) {

        dao.getAll().rxLaunch { block(it) }
    }
}
