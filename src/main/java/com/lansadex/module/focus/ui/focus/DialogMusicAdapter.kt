/*
 * Lists music choices as the text of item_lesson_classify rows, highlighting the selected one and
 * forwarding taps to the base adapter's selectItem.
 */
package com.lansadex.module.focus.ui.focus

import android.view.View
import com.lansadex.lib_base.adapter.BaseRvSelectAdapter
import com.lansadex.module.focus.R
import com.lansadex.module.focus.databinding.ItemLessonClassifyBinding

class DialogMusicAdapter : BaseRvSelectAdapter<String>() {
    override fun onBind(itemView: View, item: String, position: Int) {
        val binding = ItemLessonClassifyBinding.bind(itemView)
        binding.root.text = item
        itemView.isSelected = isSelected(item)

        // The listener captures this bind's item and position, and it is replaced whenever the row
        // is rebound.
        itemView.setOnClickListener { selectItem(item, position) }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_lesson_classify;
    }
}
