package com.lansadex.baseproject

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import com.dalroto.module_video.ui.VideoServerTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start here (README "Start the app"): the stub video server, then the app from its launcher activity,
 * Application first, as Android starts it; each tab is visited, its text printed and a screenshot written to
 * target/app-tour/. Not a test: surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
class AppTour : VideoServerTest() {

    /**
     * Hidden views and everything under them are skipped, so only the selected tab's fragment
     * contributes text.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun tour() {
        val out = File("target/app-tour").apply { mkdirs() }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val tabs = activity.binding.tabLayout
        for (i in 0 until tabs.tabCount) {
            tabs.getTabAt(i)!!.select()
            // The wait checks only the wall clock, so each tab gets three seconds to load before
            // its text is printed and drawn.
            val end = System.currentTimeMillis() + 3000
            idleUntil { System.currentTimeMillis() > end }
            val root = activity.window.decorView
            // The tab is read again by index because the selected tab's label heads its printed
            // line.
            println("=== ${tabs.getTabAt(i)!!.text}: " + texts(root).joinToString(" | "))
            val file = File(out, "tab${i + 1}.png")
            // PNG is lossless, so the quality argument of 100 has no effect on the file.
            file.outputStream().use { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${file.path}")
        }
    }
}
