package com.lansadex.lib_base.recycler

import android.view.View
import android.view.ViewGroup

fun View.hide() {
    visibility = View.GONE
}

/** true shows the view, false removes it from the layout (GONE). */
fun View.showOrHide(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/** Changes only the margins given; the view needs margin layout params. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    // This cast throws ClassCastException when the parent's layout params have no margins.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(
        left ?: params.leftMargin, top ?: params.topMargin,
        right ?: params.rightMargin, bottom ?: params.bottomMargin
    )
    // Reassigning the params requests a new layout.
    layoutParams = params
}
