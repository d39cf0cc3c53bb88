/*
 * Room access to diary_table: insert or overwrite, delete, and a live stream of all rows.
 */
package com.dratevio.module_safety.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DiaryDao {
    /**
     * An entity whose id already exists replaces that row, while a null id gets a new key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDiary(diaryEntity: DiaryEntity)

    @Delete
    fun deleteDiary(diaryEntity: DiaryEntity)

    /**
     * The Flow emits the full list again after each change to the table.
     */
    @Query("select  *  from diary_table")
    fun queryAllDiary() : Flow<List<DiaryEntity>>

}
