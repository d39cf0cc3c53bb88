/*
 * Checks the cache entry on the settings page. It shows the size of a file written to the cache
 * directory, and clearing through the confirm dialog drops that size to zero and shows a tip. find
 * walks the window's view tree depth first and returns the first TextView whose text equals the
 * given text, which reaches the dialog's views as well.
 */
package com.dratevio.module_safety.ui.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lansadex.lib_base.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class SettingFragmentTest {

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun showsTheCacheSizeAndAfterClearingTheSmallerSizeAndTheTip() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A 4096-byte file shows as 4.00KB, so the size is counted in units of 1024.
        File(activity.cacheDir, "page.tmp").writeBytes(ByteArray(4096))
        val fragment = SettingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The size text is the second child of the cache row.
        val size = fragment.binding.stHuanCun.getChildAt(1) as TextView
        assertEquals("4.00KB", size.text.toString())

        fragment.binding.stHuanCun.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling after the row click lets the confirm dialog appear before its button is looked
        // up.
        find(activity.window.decorView, "确定")!!.performClick()
        // Advancing 1600 ms lets the clearing and the tip take place before both are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertEquals("0B", size.text.toString())
        assertNotNull(find(activity.window.decorView, "清理成功!"))
    }
}
