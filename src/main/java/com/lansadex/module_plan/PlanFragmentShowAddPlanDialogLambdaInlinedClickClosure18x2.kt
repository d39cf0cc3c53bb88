package com.lansadex.module_plan

import android.view.View
import com.allen.library.shape.ShapeTextView
import com.lansadex.lib_base.utils.DialogUtils

/**
 * Click listener for the add-plan dialog's cancel button; it only closes the dialog and saves
 * nothing.
 */
class PlanFragmentShowAddPlanDialogLambdaInlinedClickClosure18x2(
    private val dialog: DialogUtils.DialogHolder
): View.OnClickListener {
    override fun onClick(v: View?) {
        // The cast throws ClassCastException if this listener is attached to a view that is not a
        // ShapeTextView.
        val view = v as ShapeTextView
        dialog.dismiss()
    }
}
