/*
 * Wraps diary database access for the UI, launching each query, insert and delete in
 * viewModelScope so that the work is cancelled when the view model is cleared.
 */
package com.dratevio.module_safety.model

import androidx.lifecycle.viewModelScope
import com.dratevio.module_safety.room.DiaryDao
import com.dratevio.module_safety.room.DiaryDataBase
import com.dratevio.module_safety.room.DiaryEntity
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.app.model.timer.TimerViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class DiaryMV : TimerViewModel() {
    /**
     * Built on first use from the database singleton; BaseApplication.application must already be
     * set, or the !! throws.
     */
    private val dao: DiaryDao by lazy {
        DiaryDataBase.getInstance(BaseApplication.application!!).getDiaryDao()
    }

    fun getAllDiary(callback: (List<DiaryEntity>) -> Unit) {
        viewModelScope.launch {
            // Keeps collecting until the scope ends, calling back on every change; each
            // getAllDiary call starts another collector.
            dao.queryAllDiary().collectLatest {
                callback(it)
            }
        }
    }

    fun insertDiary(diaryEntity: DiaryEntity) {
        viewModelScope.launch {
            dao.insertDiary(diaryEntity)
        }
    }

    fun deleteDiary(diaryEntity: DiaryEntity) {
        viewModelScope.launch {
            dao.deleteDiary(diaryEntity)
        }
    }
}
