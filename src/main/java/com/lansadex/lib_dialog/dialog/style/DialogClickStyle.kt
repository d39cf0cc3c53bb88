/*
 * Three dialog click behaviors: None, Dismiss and Hide.
 */
package com.lansadex.lib_dialog.dialog.style

enum class DialogClickStyle {
    None, Dismiss, Hide;
}
