/*
 * Robolectric tests of the settings and mine screens. settingRowsOpenTheirPages clicks each
 * SettingFragment row and checks the activity it starts. The about, feedback and ad pages are
 * built directly and read through view bindings bound to the first child of their content view.
 * MineFragment's cache row must show the size of a written cache file and clear it after a confirm
 * dialog; find, a depth-first search, reaches that dialog's button by its text.
 */
package com.lansadex.module_host

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import com.dratevio.module_safety.ui.fragment.SettingFragment
import com.lansadex.lib_permission.PersonalAdManagerActivity
import com.lansadex.lib_permission.PrivacySettingActivity
import com.lansadex.lib_permission.databinding.ActivityPersonalAdManagerBinding
import com.lansadex.module_host.databinding.ActivityAboutUsBinding
import com.lansadex.module_host.databinding.ActivityFeedbackBinding
import com.lansadex.module_host.databinding.FragmentMineBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingPagesTest {

    /**
     * Tests root first, then each child's subtree in order, and returns the first match or null.
     * The cast to T is unchecked, so a match of another type fails only where it is used.
     */
    private fun <T : View> find(root: View, match: (View) -> Boolean): T? {
        if (match(root)) @Suppress("UNCHECKED_CAST") return root as T
        if (root is ViewGroup) for (i in 0 until root.childCount) find<T>(root.getChildAt(i), match)?.let { return it }
        return null
    }

    @Test
    fun settingRowsOpenTheirPages() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SettingFragment()
        // commitNow attaches the fragment at once, so its binding exists before the rows are read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        mapOf(
            fragment.binding.stGuanYu to AboutUsActivity::class.java,
            fragment.binding.stYiJian to FeedbackActivity::class.java,
            fragment.binding.stYinSi to PrivacySettingActivity::class.java,
            fragment.binding.stAD to PersonalAdManagerActivity::class.java,
        ).forEach { (row, page) ->
            row.performClick()
            // The looper is drained before each started activity is read, since a row click can
            // post its navigation.
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity consumes the intent it returns, so each loop pass reads the
            // activity started by that row.
            assertEquals(page.name, app.nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aboutPageShowsNameAndVersion() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The activity's layout root is the first child of android.R.id.content, and binding to it
        // gives typed access to its views.
        val binding = ActivityAboutUsBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        assertEquals(activity.getString(R.string.app_name), binding.tvName.text.toString())
        // contains rather than equals, so text around the version still passes.
        assertTrue(binding.tvVersion.text.contains("1.0"))
    }

    @Test
    fun feedbackHandsTextToMailAndRefusesEmptyText() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val binding = ActivityFeedbackBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // With empty text the click only shows the feedback_empty toast, and nothing is started,
        // so nextStartedActivity is null.
        binding.btnSubmit.performClick()
        assertEquals(activity.getString(R.string.feedback_empty), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)

        binding.etContent.setText("视频加载慢")
        binding.btnSubmit.performClick()
        // The started intent carries the mail intent in EXTRA_INTENT, as a chooser does. Inside it
        // is a SENDTO intent with a mailto URI and the typed text.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals("视频加载慢", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun adSwitchKeepsItsStateAcrossReopening() {
        // Each call builds a new activity, so the second call reads the state that the first click
        // stored rather than reusing the same view.
        fun open() = Robolectric.buildActivity(PersonalAdManagerActivity::class.java).setup().get().let {
            ActivityPersonalAdManagerBinding.bind(it.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)).switchAd
        }
        val first = open()
        // The switch starts checked, and one click turns it off.
        assertTrue(first.isChecked)
        first.performClick()
        assertFalse(open().isChecked)
    }

    @Test
    fun mineFragmentClearsTheCache() {
        val context = RuntimeEnvironment.getApplication()
        // 4096 bytes in the cache directory, which the row shows as "4.00KB": 4096 / 1024 = 4.00.
        File(context.cacheDir, "video.tmp").writeBytes(ByteArray(4096))
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MineFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val row = FragmentMineBinding.bind(fragment.requireView()).stHuanCun
        // The size text is the row's second child.
        val right = row.getChildAt(1) as TextView
        assertEquals("4.00KB", right.text.toString())

        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm button is found by its text 确定 anywhere in the activity's view tree.
        find<TextView>(activity.window.decorView) { it is TextView && it.text.toString() == "确定" }!!.performClick()
        // Moves the main looper's clock forward two seconds, so delayed posts also run before the
        // size is expected to read 0B.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("0B", right.text.toString())
        assertFalse(File(context.cacheDir, "video.tmp").exists())
    }
}
