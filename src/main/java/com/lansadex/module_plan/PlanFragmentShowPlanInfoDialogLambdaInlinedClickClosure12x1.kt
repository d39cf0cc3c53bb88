package com.lansadex.module_plan

import android.view.View
import android.widget.ImageView

import com.lansadex.lib_base.utils.DialogUtils

class PlanFragmentShowPlanInfoDialogLambdaInlinedClickClosure12x1(
    private val dialog: DialogUtils.DialogHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast throws ClassCastException if this listener is set on anything but an ImageView.
        val v = view as ImageView
        dialog.dismiss()
    }
}
