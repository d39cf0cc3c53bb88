/*
 * Checks DiaryMV's insert, list, replace and delete. The getAllDiary callback copies each new list
 * into diaries. Writes finish off the main thread, so idleUntil polls, idling the main looper
 * between checks, until the callback delivers the expected list.
 */
package com.dratevio.module_safety.model

import android.os.Looper
import com.dratevio.module_safety.room.DiaryEntity
import com.lansadex.lib_base.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class DiaryMVTest {

    /**
     * The condition is checked before any waiting, so the loop returns at once if it already
     * holds. It fails with "timed out" after ten seconds.
     */
    private fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun storesListsReplacesAndDeletesEntries() {
        val model = DiaryMV()
        var diaries = listOf<DiaryEntity>()
        model.getAllDiary { diaries = it }
        model.insertDiary(DiaryEntity(content = "检查了灭火器", date = "2024-05-01"))
        model.insertDiary(DiaryEntity(content = "参加消防演练", date = "2024-05-02"))
        idleUntil { diaries.size == 2 }
        assertEquals(listOf("检查了灭火器", "参加消防演练"), diaries.map { it.content })

        // Inserting a copy of a stored entry with new content replaces that entry instead of
        // adding one: the list stays at two, and the first entry carries the new text.
        model.insertDiary(diaries[0].copy(content = "更换了灭火器"))
        idleUntil { diaries.size == 2 && diaries[0].content == "更换了灭火器" }
        model.deleteDiary(diaries[0])
        idleUntil { diaries.size == 1 }
        assertEquals("参加消防演练", diaries[0].content)
        assertEquals("2024-05-02", diaries[0].date)
    }
}
