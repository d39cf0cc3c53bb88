package com.dratevio.module_safety.room

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 安全员
 */
@Entity(tableName = "t_question_safe")
data class SafeBean (
    @PrimaryKey
    val id: Int,
    val create_time: String,
    val status: Int,
    val name: String,
    val topic: String,
    val option: String,
    val answer: String
    )
