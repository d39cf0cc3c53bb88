/*
 * Fills the plan detail dialog from one Plan and wires up its cancel, delete and update buttons. A
 * single holder wraps the CustomDialog's dismiss, and all three listeners share it, so any of them
 * can close the dialog. The plan's level is stored starting at 1 and is used as an index starting
 * at 0.
 */
package com.lansadex.module_plan

import android.graphics.Color
import android.view.View
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.lib_base.utils.ShapeViewUtils
import com.lansadex.module_plan.databinding.DialogPlanInfoBinding
import com.lansadex.module_plan.model.Plan
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class PlanInfoDialogBindView(
    layoutId: Int,
    private val fragment: PlanFragment,
    private val item: Plan
): OnBindView<CustomDialog>(layoutId) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogPlanInfoBinding.bind(v)
        val holder = DialogUtils.DialogHolder { dialog.dismiss() }
        // A level of 3 reads fragment.level[2]. A level below 1, or one beyond the list size,
        // throws when it is used as an index.
        binding.level.text = fragment.level[item.level-1]
        ShapeViewUtils.setBackground(
            binding.level,
            when (item.level-1) {
                0 -> {
                    Color.parseColor("#4DFFEEC8")
                }
                1 -> {
                    Color.parseColor("#4DFFAAAA")
                }
                2 -> {
                    Color.parseColor("#4D6BE879")
                }
                else -> {
                    Color.parseColor("#4DA695EB")
                }
            }
        )
        binding.etContent.setText(item.content)
        // The timestamp is shown as year, month and day only, and the time of day is dropped.
        binding.tvDate.text = DateTimeUtils.toDateTime(item.timestamp,"yyyy年MM月dd日")
        binding.ivCancel.setOnClickListener(
            PlanInfoCancelClickListener(holder)
        )
        binding.btnDelete.setOnClickListener(
            PlanInfoDeleteClickListener(fragment,item,holder)
        )
        binding.btnUpdate.setOnClickListener(
            PlanInfoUpdateClickListener(binding,fragment,item,holder)
        )
    }
}
