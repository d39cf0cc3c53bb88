package com.lansadex.lib_base.adapter.binding

import androidx.viewbinding.ViewBinding

/**
 * Single-selection BindingRvAdapter; the selection is a position. A row click selects it before
 * the listeners run.
 */
abstract class BindingRvSelectAdapter<DATA, VB : ViewBinding> : BindingRvAdapter<DATA, VB>() {

    /**
     * -1 means nothing is selected. setNewData and diffData do not move it, so after new data it
     * points at whatever now sits there.
     */
    private var selectedPosition = -1

    /** The selected position and item, or null when nothing is selected. */
    val selectedItem: Pair<Int, DATA>?
        get() = data.getOrNull(selectedPosition)?.let { selectedPosition to it }

    fun isSelected(position: Int): Boolean = position == selectedPosition

    /** Selects position and redraws the old and new rows. */
    fun setSelectItem(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        if (old in data.indices) notifyItemChanged(old)
        if (position in data.indices) notifyItemChanged(position)
    }

    /**
     * A click on a row already removed passes -1, which clears the selection.
     */
    override fun onItemClick(position: Int) = setSelectItem(position)
}
