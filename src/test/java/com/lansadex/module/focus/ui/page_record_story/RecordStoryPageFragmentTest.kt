/*
 * Checks that RecordStoryPageFragment falls back to its guide row once its only study record is
 * deleted. A seeded record shows as one row, and clicking it starts StudyRecordActivity. The test
 * builds that activity from the captured intent, deletes the record there, and then waits for the
 * adapter to hold a single guide item with id -1.
 */
package com.lansadex.module.focus.ui.page_record_story

import com.lansadex.module.focus.host
import com.lansadex.module.focus.model.local.database.FocusDatabase
import com.lansadex.module.focus.model.local.entity.StudyRecordEntity
import com.lansadex.module.focus.resetFocusDatabase
import com.lansadex.module.focus.ui.study_record.StudyRecordActivity
import com.lansadex.module.focus.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecordStoryPageFragmentTest {

    @Before
    fun setUp() = resetFocusDatabase()

    @Test
    fun deletingTheLastRecordFromItsEditorBringsTheGuideRowBack() {
        runBlocking { FocusDatabase.getInstance().studyRecordDao().add(StudyRecordEntity(null, "函数", "初中", "数学", "", 1L)) }
        val page = host(RecordStoryPageFragment())
        val adapter = page.binding.rv.adapter as RecordStoryAdapter
        // The wait covers both the adapter data and the child count, since the click below needs a
        // row that is laid out.
        waitUntil { adapter.data.single().title == "函数" && page.binding.rv.childCount == 1 }

        page.binding.rv.getChildAt(0).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(StudyRecordActivity::class.java.name, intent.component!!.className)
        // Building from the captured intent passes on the extras the page set, so the editor opens
        // on the clicked record.
        val editor = Robolectric.buildActivity(StudyRecordActivity::class.java, intent).setup().get()
        assertEquals("函数", editor.binding.etTitle.text.toString())
        editor.binding.btnDelete.performClick()

        waitUntil { adapter.data.single().id == -1 }
        assertEquals("开始创建你的第一条学习记录", adapter.data.single().title)
    }
}
