/*
 * Row of the focus table: a titled entry with a date and a duration. A null id lets Room assign
 * the key on insert.
 */
package com.lansadex.module.focus.model.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "focus")
data class FocusEntity(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    @ColumnInfo val title: String,
    @ColumnInfo val date: Long,
    @ColumnInfo val duration: Long
) : Serializable
