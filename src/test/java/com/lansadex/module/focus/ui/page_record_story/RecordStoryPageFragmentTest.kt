package com.lansadex.module.focus.ui.page_record_story

import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module.focus.host
import com.lansadex.module.focus.model.local.database.FocusDatabase
import com.lansadex.module.focus.model.local.entity.StudyRecordEntity
import com.lansadex.module.focus.resetFocusDatabase
import com.lansadex.module.focus.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class RecordStoryPageFragmentTest {

    @Before
    fun setUp() = resetFocusDatabase()

    @Test
    fun deletingTheLastRecordBringsTheGuideRowBack() {
        val dao = FocusDatabase.getInstance().diaryDao()
        runBlocking { dao.add(StudyRecordEntity(null, "函数", "初中", "数学", "", 1L)) }
        val adapter = host(RecordStoryPageFragment()).binding.rv.adapter as RecordStoryAdapter
        waitUntil { adapter.data.single().title == "函数" }

        runBlocking { dao.delete(dao.getAll().first().single()) }
        waitUntil { adapter.data.single().id == -1 }
        assertEquals("开始创建你的第一条学习记录", adapter.data.single().title)
    }
}
