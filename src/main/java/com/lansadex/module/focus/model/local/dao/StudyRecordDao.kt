/*
 * Room access to the study_record table: getAll streams every row newest first by timeStamp as a
 * Flow, and add and delete are suspend calls.
 */
package com.lansadex.module.focus.model.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.lansadex.module.focus.model.local.entity.StudyRecordEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface StudyRecordDao {
    @Query("SELECT * FROM study_record ORDER BY timeStamp DESC")
    fun getAll(): Flow<List<StudyRecordEntity>>

    @Delete
    suspend fun delete(entity: StudyRecordEntity)

    @Insert
    suspend fun add(entity: StudyRecordEntity)
}
