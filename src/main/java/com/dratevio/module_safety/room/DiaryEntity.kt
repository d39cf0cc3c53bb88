/*
 * Row of diary_table; leaving id null lets Room assign the next key on insert.
 */
package com.dratevio.module_safety.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "diary_table")
data class DiaryEntity(
    @PrimaryKey(autoGenerate = true)
    val id : Int? = null,//日记id
    var content: String,//日记内容
    var date: String// 日记日期
)
