/*
 * Binds level names to selectable rows. Each row shows its string and marks the text view as
 * selected when isSelected reports that value as chosen, so equal strings share one selected
 * state.
 */
package com.lansadex.module.focus.ui.study_record

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.module.focus.R
import com.lansadex.module.focus.databinding.ItemLevelBinding

class LevelAdapter : BaseRvSelectAdapter<String>() {
    override fun getLayoutId() = R.layout.item_level

    override fun onBind(itemView: View, item: String, position: Int) {
        val itemBinding = ItemLevelBinding.bind(itemView)
        itemBinding.itemText.text = item
        itemBinding.itemText.isSelected = isSelected(item)
    }
}
