/*
 * One question row of t_question_fire_engineer. Property names become column names, so they must
 * match the bundled table's columns.
 */
package com.dratevio.module_safety.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_question_fire_engineer")
data class FireEngineerBean(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val classify: String,
    val test_paper_name: String,
    val topic: String,
    val option: String,
    val answer: String,
    val analysis: String,
    val type: String,
)
