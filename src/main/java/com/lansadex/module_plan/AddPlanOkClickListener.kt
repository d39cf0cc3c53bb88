/*
 * Checks the add-plan dialog when it is confirmed. The text is checked before the level choice, so
 * if both are missing only the content toast shows, and text made only of whitespace counts as
 * missing. A valid entry goes to AddPlanAction, which runs in the fragment's lifecycle scope.
 */
package com.lansadex.module_plan

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.lansadex.lib_base.adapter.binding.BindingRvSelectAdapter
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_plan.databinding.DialogAddPlanBinding
import com.lansadex.module_plan.databinding.PlanItemLevelBinding
import kotlinx.coroutines.launch

class AddPlanOkClickListener(
    private val binding: DialogAddPlanBinding,
    private val adapter: BindingRvSelectAdapter<String, PlanItemLevelBinding>,
    private val fragment: PlanFragment,
    private val dialog: DialogUtils.DialogHolder
): View.OnClickListener {
    override fun onClick(v: View?) {
        val content = binding.etContent.text.toString()
        val selectedItem = adapter.selectedItem
        if (content.isBlank()) {
            fragment.showToast("请输入内容")
        } else if (selectedItem == null) {
            fragment.showToast("请选择重要程度")
        } else {
            fragment.lifecycleScope.launch(
                block = AddPlanAction(content, selectedItem, binding)
            )
            // The dialog closes right after the launch and does not wait for AddPlanAction to
            // finish; the coroutine keeps running in the fragment's scope.
            dialog.dismiss()
        }
    }
}
