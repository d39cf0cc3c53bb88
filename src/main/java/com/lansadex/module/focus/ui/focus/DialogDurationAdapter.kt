/*
 * Shows each duration string as the text of an item_duration row and hands taps on a row to the
 * base adapter's selection logic.
 */
package com.lansadex.module.focus.ui.focus

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.module.focus.R
import com.lansadex.module.focus.databinding.ItemDurationBinding

class DialogDurationAdapter : BaseRvSelectAdapter<String>() {

    override fun onBind(itemView: View, item: String, position: Int) {
        val binding = ItemDurationBinding.bind(itemView)
        binding.root.text = item
        // Set on every bind, so a recycled row never keeps the selected look of its previous item.
        itemView.isSelected = isSelected(item)

        itemView.setOnClickListener { selectItem(item, position) }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_duration;
    }
}
