/*
 * Reads the status and navigation bar heights in pixels from the platform's own dimension
 * resources.
 */
package com.lansadex.lib_base.utils

import android.annotation.SuppressLint
import android.content.Context

object StatusBarUtils {

    @SuppressLint("DiscouragedApi")
    private fun systemDimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        // A missing resource (id 0) gives a height of 0 instead of throwing.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    fun getStatusBarHeight(context: Context): Int = systemDimen(context, "status_bar_height")

    fun getNavigationBarHeight(context: Context): Int = systemDimen(context, "navigation_bar_height")
}
