package com.lansadex.module_plan

import android.view.View
import com.allen.library.shape.ShapeButton

import androidx.lifecycle.lifecycleScope

import com.lansadex.lib_base.utils.DialogUtils
import com.lansadex.module_plan.model.Plan

import kotlinx.coroutines.launch

class PlanFragmentShowPlanInfoDialogLambdaInlinedClickClosure12x2(
    private val fragment: PlanFragment,
    private val item: Plan,
    private val dialog: DialogUtils.DialogHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Casting to ShapeButton fails fast if attached to another view type; the work runs in the
        // fragment's lifecycle scope so it cancels with the fragment.
        val v = view as ShapeButton
        fragment.lifecycleScope.launch(block = PlanFragmentShowPlanInfoDialogClosure1x2x1(fragment, item, dialog))
    }
}
