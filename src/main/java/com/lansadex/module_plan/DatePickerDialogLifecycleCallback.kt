/*
 * Hooks the date picker dialog's show and dismiss events, but each override only calls the base
 * class and adds nothing.
 */
package com.lansadex.module_plan

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback

class DatePickerDialogLifecycleCallback : DialogLifecycleCallback<CustomDialog>() {
    override fun onDismiss(dialog: CustomDialog) {
        super.onDismiss(dialog)
    }

    override fun onShow(dialog: CustomDialog) {
        super.onShow(dialog)
    }

}
