/*
 * Binds two letter and text pairs by hand and reads the shown text. A letter is put before its
 * text with a dot, unless the text already starts with that letter, as in the second pair.
 */
package com.dratevio.module_safety.adapter

import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.dratevio.module_safety.databinding.ItemOptionBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptionAdapterTest {

    @Test
    fun optionKeepsItsLetterUnlessItsTextStartsWithIt() {
        val adapter = OptionAdapter().apply { setNewData(listOf("C" to "PVC管", "A" to "A、正确")) }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Each position gets its own holder, created and bound without a RecyclerView doing the
        // layout.
        val shown = (0..1).map { i ->
            val holder = adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, i) }
            ItemOptionBinding.bind(holder.itemView).tvOption.text.toString()
        }
        assertEquals(listOf("C.PVC管", "A、正确"), shown)
    }
}
