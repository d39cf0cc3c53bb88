/*
 * Room access to Plan rows. flow emits the whole table as a list and emits again when it changes.
 * add, delete and update suspend, and delete and update match rows by id.
 */
package com.lansadex.module_plan.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

@Dao
interface PlanDao {
    @Query("SELECT * FROM plan")
    fun flow(): Flow<List<Plan>>

    @Insert
    suspend fun add(plan: Plan)

    @Delete
    suspend fun delete(plan: Plan)

    @Update
    suspend fun update(plan: Plan)
}
