/*
 * Robolectric tests of StudyRecordActivity, the form that adds and edits rows in the study record
 * dao. The helpers read every row once through the dao's flow, build the activity from an optional
 * intent, and drain the main looper so toasts and dialogs appear. The tests cover a new record
 * listed ahead of an older one, the refusal of a blank title and then of a missing level, and an
 * edit saved without adding a row.
 */
package com.lansadex.module.focus.ui.study_record

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lansadex.module.focus.R
import com.lansadex.module.focus.host
import com.lansadex.module.focus.model.local.database.FocusDatabase
import com.lansadex.module.focus.model.local.entity.StudyRecordEntity
import com.lansadex.module.focus.resetFocusDatabase
import com.lansadex.module.focus.ui.page_record_story.RecordStoryAdapter
import com.lansadex.module.focus.ui.page_record_story.RecordStoryPageFragment
import com.lansadex.module.focus.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StudyRecordActivityTest {

    private val dao get() = FocusDatabase.getInstance().studyRecordDao()

    /**
     * first() takes the flow's first emission, the table as it stands now, and runBlocking waits
     * for it.
     */
    private fun rows() = runBlocking { dao.getAll().first() }

    private fun launch(intent: Intent? = null): StudyRecordActivity =
        Robolectric.buildActivity(StudyRecordActivity::class.java, intent).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() = resetFocusDatabase()

    @Test
    fun addedRecordIsListedNewestFirst() {
        // The old record is dated one day (86 400 000 ms) earlier, so the new record is expected
        // to sort ahead of it.
        runBlocking { dao.add(StudyRecordEntity(null, "旧", "高中", "语文", "", System.currentTimeMillis() - 86_400_000)) }
        val activity = launch()
        activity.binding.etTitle.setText("函数")
        // Position 1 of the level list, which the expected row shows as 初中.
        activity.binding.rvLevel.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.binding.ivDown.performClick()
        // Drains the looper so the views that ivDown brings up can be found from the activity's
        // decor view.
        idle()
        val decor = activity.window.decorView
        // Picks position 1, expected as 数学, then confirms with dialog_ok.
        decor.findViewById<RecyclerView>(R.id.dialog_rv)!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        decor.findViewById<View>(R.id.dialog_ok)!!.performClick()
        activity.binding.etContent.setText("二次函数")
        activity.binding.btnSave.performClick()
        // The list is read only once the activity has finished after saving.
        waitUntil { activity.isFinishing }

        val page = host(RecordStoryPageFragment())
        val adapter = page.binding.rv.adapter as RecordStoryAdapter
        waitUntil { adapter.data.size == 2 }
        // Rows are compared as title plus level|lesson|content. The old row's empty content leaves
        // a trailing bar.
        assertEquals(listOf("函数" to "初中|数学|二次函数", "旧" to "高中|语文|"),
            adapter.data.map { it.title to "${it.level}|${it.lesson}|${it.content}" })
    }

    @Test
    fun blankTitleAndMissingLevelAreRejected() {
        val activity = launch()
        activity.binding.btnSave.performClick()
        idle()
        // The title is checked before the level. The first save, with both missing, reports the
        // title, and the level message only appears once a title is set.
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        activity.binding.etTitle.setText("函数")
        activity.binding.btnSave.performClick()
        idle()
        assertEquals("请选择学段", ShadowToast.getTextOfLatestToast())
        // Neither refused save wrote a row.
        assertEquals(emptyList<StudyRecordEntity>(), rows())
    }

    @Test
    fun savingAnEditedRecordKeepsOneRecord() {
        runBlocking { dao.add(StudyRecordEntity(null, "旧", "高中", "语文", "内容", 1L)) }
        // The editor gets the row read back from the table, id included. The single row after
        // saving shows that the edit replaced it.
        val editor = launch(Intent(RuntimeEnvironment.getApplication(), StudyRecordActivity::class.java)
            .putExtra("editMode", true).putExtra("entity", rows().single()))
        assertEquals("旧", editor.binding.etTitle.text.toString())
        assertEquals(View.VISIBLE, editor.binding.btnDelete.visibility)
        editor.binding.etTitle.setText("新")
        editor.binding.btnSave.performClick()
        waitUntil { editor.isFinishing }
        assertEquals(listOf("新" to "高中|语文|内容"), rows().map { it.title to "${it.level}|${it.lesson}|${it.content}" })

    }
}
