/*
 * Renders plan rows: each row shows the plan text beside an icon given as res. Checked plans are
 * dimmed and struck through. A long press opens the fragment's info dialog for that plan.
 */
package com.lansadex.module_plan

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.module_plan.databinding.ItemPlanBinding
import com.lansadex.module_plan.model.Plan

class PlanAdapter(
    private val res: Int,
    private val fragment: PlanFragment
) : BindingRvAdapter<Plan, ItemPlanBinding>() {
    override fun getItemBinding(parent: ViewGroup): ViewBinding =
        ItemPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun onBind(holder: BaseBindingHolder<ItemPlanBinding>, item: Plan) {
        holder.binding.apply {
            // The same image resource is set on every row of this adapter.
            itemRadio.setImageResource(res)
            if (item.check) {
                // Checked plans are dimmed and struck through
                itemRadio.alpha = .5f
                val spannable = SpannableString(item.content)
                // The strikethrough span covers the whole text, from index 0 to its length.
                spannable.setSpan(StrikethroughSpan(), 0, item.content.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                itemContent.text = spannable
            } else {
                // Alpha and plain text are reset here because rows are recycled; without this, a
                // reused row could keep the dimming or strike from an earlier checked plan.
                itemRadio.alpha = 1f
                itemContent.text = item.content
            }
            itemRadio.isSelected = item.check
            // The listener is set again on each bind so it captures the current item; returning
            // true consumes the long press.
            root.setOnLongClickListener {
                fragment.showPlanInfoDialog(item)
                true
            }
        }
    }
}
