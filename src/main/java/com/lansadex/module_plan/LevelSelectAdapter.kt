/*
 * Binds level names to selectable buttons and colours each one by the entry of the level list it
 * matches. Every item gets a background tint. Only the selected position gets a coloured stroke;
 * the others get a transparent one, so a change in selection shows only after the item is bound
 * again. An item that matches none of the first three entries takes the fourth colour.
 */
package com.lansadex.module_plan

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.module_plan.databinding.PlanItemLevelBinding

class LevelSelectAdapter(
    val level: List<String>
): BindingRvSelectAdapter<String, PlanItemLevelBinding>() {
    override fun getItemBinding(parent: ViewGroup): PlanItemLevelBinding =
        PlanItemLevelBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBind(holder: BaseBindingHolder<PlanItemLevelBinding>, item: String) {
        // Selection is looked up by the holder's current adapter position, not by the item's
        // value.
        val isSelected = isSelected(holder.bindingAdapterPosition)
        ShapeViewUtils.setStroke(
            holder.binding.itemButton,
            when(isSelected) {
                false -> Color.TRANSPARENT
                else -> {
                    // An item that fails the earlier checks makes the code read level[1] and
                    // level[2], so a list shorter than three entries throws. If entries repeat,
                    // the earliest match decides the colour.
                    if (item == level[0]) {
                        Color.parseColor("#FFD981")
                    } else if (item == level[1]) {
                        Color.parseColor("#FFAAAA")
                    } else if (item == level[2]) {
                        Color.parseColor("#6BE879")
                    } else {
                        Color.parseColor("#A695EB")
                    }
                }
            }
        )
        ShapeViewUtils.setBackground(
            holder.binding.itemButton,
            when {
                item == level[0] -> {
                    // Background colours use #AARRGGBB with alpha 4D (77 of 255), so the tint is
                    // about 30% opaque, while the stroke colours are fully opaque.
                    Color.parseColor("#4DFFEEC8")
                }
                item == level[1] -> {
                    Color.parseColor("#4DFFAAAA")
                }
                item == level[2] -> {
                    Color.parseColor("#4D6BE879")
                }
                else -> {
                    Color.parseColor("#4DA695EB")
                }
            }
        )
        holder.binding.itemButton.text = item
    }
}
