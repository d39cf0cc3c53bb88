/*
 * Both methods go through the AndroidX insets controller of the activity's window, which also
 * handles older platform versions.
 */
package com.lansadex.lib_base.utils

import android.app.Activity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Hides or shows the status and navigation bars (full-screen video). */
object SystemUiUtils {

    fun hideSystemUI(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).apply {
            // While hidden, a swipe from the screen edge shows the bars briefly, and they then
            // hide again by themselves.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    fun showSystemUI(activity: Activity) {
        // Showing the bars leaves the swipe behaviour set by hideSystemUI unchanged.
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .show(WindowInsetsCompat.Type.systemBars())
    }
}
