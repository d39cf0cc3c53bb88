/*
 * Lifecycle callback for the add-plan dialog whose show and dismiss overrides only defer to the
 * base class.
 */
package com.lansadex.module_plan

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

class AddPlanDialogLifecycleCallback : DialogLifecycleCallback<CustomDialog>() {
    override fun onDismiss(dialog: CustomDialog?) {
        super.onDismiss(dialog)
    }

    override fun onShow(dialog: CustomDialog?) {
        super.onShow(dialog)
    }
}
