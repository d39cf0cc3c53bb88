/*
 * Click handler that only closes the given plan info dialog.
 */
package com.lansadex.module_plan

import android.view.View

import com.lansadex.lib_base.utils.DialogUtils

class PlanInfoCancelClickListener(
    private val dialog: DialogUtils.DialogHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
