/*
 * Sets up the add-plan dialog's view when it is bound. It fills the date field with today's date
 * and lets a tap on it open the fragment's date picker. It shows the level list with the first
 * entry preselected. The cancel and OK buttons get listeners that share one holder for dismissing
 * the dialog.
 */
package com.lansadex.module_plan

import android.view.View
import android.widget.TextView

import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_plan.databinding.DialogAddPlanBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

class AddPlanDialogBindView(
    layoutRes: Int,
    private val level: List<String>,
    private val fragment: PlanFragment
) : OnBindView<CustomDialog>(layoutRes) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogAddPlanBinding.bind(v)
        val dialogHolder = DialogUtils.DialogHolder { dialog.dismiss() }
        // This uses the same pattern AddPlanAction parses, so an untouched date field still yields
        // a valid timestamp.
        binding.tvDate.text = DateTimeUtils.toDateTime(System.currentTimeMillis(), "yyyy年MM月dd日")
        binding.tvDate.setOnClickListener { view ->
            fragment.showDatePicker(view as TextView)
        }
        binding.btnCancel.setOnClickListener(AddPlanCancelClickListener(dialogHolder))
        val adapter = LevelSelectAdapter(level)
        adapter.setNewData(level)
        // Index 0 is preselected so a level is chosen before the user taps any item.
        adapter.setSelectItem(0)
        binding.rv.adapter = adapter
        binding.btnOk.setOnClickListener(
            AddPlanOkClickListener(
                binding,
                adapter,
                fragment,
                dialogHolder
            )
        )
    }
}
