/*
 * Lists answer options as (label, text) pairs and keeps a multi-selection that callers toggle with
 * addSelectedItem. Each toggle redraws the matching row, and onBind marks rows whose pair is in
 * the selection. clearSelectOptions only empties the list, so rows change only when they are next
 * bound.
 */
package com.dratevio.module_safety.adapter

import android.view.View
import com.dratevio.module_safety.R
import com.dratevio.module_safety.databinding.ItemOptionBinding
import com.lansadex.lib_base.adapter.BaseRvAdapter

class OptionAdapter : BaseRvAdapter<Pair<String, String>>() {

    private val selectedOptions by lazy { mutableListOf<Pair<String, String>>() }

    fun addSelectedItem(selectedItem: Pair<String, String>) {
        if (selectedOptions.contains(selectedItem)) {
            selectedOptions.remove(selectedItem)
        } else {
            selectedOptions.add(selectedItem)
        }
        // The row is found by pair equality in data, so the pair passed in must equal the listed
        // one.
        notifyItemChanged(data.indexOf(selectedItem))
    }

    /**
     * Returns the live backing list rather than a copy, so later toggles show through it.
     */
    fun getSelectOptions(): List<Pair<String, String>> = selectedOptions

    fun clearSelectOptions() {
        selectedOptions.clear()
    }

    override val layoutId: Int
        get() = R.layout.item_option

    override fun onBind(itemView: View, item: Pair<String, String>, position: Int) {
        val binding = ItemOptionBinding.bind(itemView)

        // Options whose text already starts with their label are shown without a prefix
        if (item.second.startsWith(item.first)) {
            // For ("B", "B. Rome") the text is shown as "B. Rome", with any "{" removed.
            binding.tvOption.text = item.second.replace("{", "")
        } else {
            // For ("A", "Paris") this shows "A.Paris".
            binding.tvOption.text = "${item.first}.${item.second.replace("{", "")}"
        }
        binding.tvOption.isSelected = selectedOptions.contains(item)
    }
}
