/*
 * Room access to the focus table: the two queries stream rows as a Flow that re-emits when the
 * table changes, while insert, delete and the earliest-date lookup are suspend calls.
 */
package com.lansadex.module.focus.model.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.lansadex.module.focus.model.local.entity.FocusEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FocusDao {
    @Query("SELECT * FROM focus ORDER BY date DESC")
    fun getAll(): Flow<List<FocusEntity>>

    /**
     * Both bounds are inclusive, and rows come oldest first.
     */
    @Query("SELECT * FROM focus WHERE date >= :startOfWeek AND date <= :endOfWeek ORDER BY date ASC")
    fun getWeeklyData(startOfWeek: Long, endOfWeek: Long): Flow<List<FocusEntity>>

    @Delete
    suspend fun delete(entity: FocusEntity)

    @Insert
    suspend fun add(entity: FocusEntity)

    /**
     * SQL MIN yields null when the table is empty.
     */
    @Query("SELECT MIN(date) FROM focus")
    suspend fun getMinDate(): Long?
}
