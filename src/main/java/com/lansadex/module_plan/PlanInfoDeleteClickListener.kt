package com.lansadex.module_plan

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_plan.model.Plan

import kotlinx.coroutines.launch

/**
 * Delete button of the plan info dialog. The dialog closes only after the delete has finished.
 */
class PlanInfoDeleteClickListener(
    private val fragment: PlanFragment,
    private val item: Plan,
    private val dialog: DialogUtils.DialogHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The work runs in the fragment's lifecycle scope so it cancels with the fragment.
        fragment.lifecycleScope.launch(block = DeletePlanAction(fragment, item, dialog))
    }
}
