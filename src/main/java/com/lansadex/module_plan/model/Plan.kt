/*
 * Room entity for the plan table; a null id lets Room generate the key on insert.
 */
package com.lansadex.module_plan.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "plan")
data class Plan(
    val content: String,
    val check: Boolean,
    val level: Int,
    val timestamp: Long,
    @PrimaryKey(autoGenerate = true) val id: Int? = null
)
