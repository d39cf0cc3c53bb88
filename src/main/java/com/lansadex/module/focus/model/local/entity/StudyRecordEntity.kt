/*
 * Row of the study_record table with title, level, lesson and content text and a timeStamp. A null
 * id lets Room generate the key on insert.
 */
package com.lansadex.module.focus.model.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "study_record")
data class StudyRecordEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    @ColumnInfo val title: String,
    @ColumnInfo val level: String,
    @ColumnInfo val lesson: String,
    @ColumnInfo val content: String,
    @ColumnInfo val timeStamp: Long
) : Serializable
