/*
 * Closes the add-plan dialog through its holder on any click, without reading any input.
 */
package com.lansadex.module_plan

import android.view.View
import com.lansadex.lib_base.utils.DialogUtils

class AddPlanCancelClickListener(
    private val dialog: DialogUtils.DialogHolder
): View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
