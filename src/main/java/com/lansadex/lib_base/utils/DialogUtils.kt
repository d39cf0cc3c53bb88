package com.lansadex.lib_base.utils

object DialogUtils {
    /** Lets code outside a dialog's bind callback close that dialog. */
    class DialogHolder(private val onDismiss: () -> Unit) {
        /**
         * Runs the action given at construction every time it is called.
         */
        fun dismiss() = onDismiss()
    }
}
