/*
 * Saves the edited plan text from the info dialog. Blank input shows a toast and leaves the dialog
 * open. Otherwise, a copy of the item with the new content is written through the fragment's DAO
 * in its lifecycleScope. The copy keeps the item's id, so the update matches the existing row, and
 * the dialog is dismissed only after that write completes.
 */
package com.lansadex.module_plan

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_plan.databinding.DialogPlanInfoBinding
import com.lansadex.module_plan.model.Plan

import kotlinx.coroutines.launch

class PlanInfoUpdateClickListener(
    private val binding: DialogPlanInfoBinding,
    private val fragment: PlanFragment,
    private val item: Plan,
    private val dialog: DialogUtils.DialogHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val content = binding.etContent.text.toString()
        if (content.isBlank()) {
            fragment.showToast("请输入内容")
            return
        }
        fragment.lifecycleScope.launch {
            fragment.dao.update(item.copy(content = content))
            dialog.dismiss()
        }
    }
}
