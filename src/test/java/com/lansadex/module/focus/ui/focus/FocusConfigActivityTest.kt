/*
 * Fills in FocusConfigActivity's title, picks a duration from its dialog list and checks the
 * intent that the start button sends to FocusActivity.
 */
package com.lansadex.module.focus.ui.focus

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.module.focus.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FocusConfigActivityTest {

    @Test
    fun startOpensFocusActivityWithChosenTitleAndMilliseconds() {
        val activity = Robolectric.buildActivity(FocusConfigActivity::class.java).setup().get()
        activity.binding.etTitle.setText("英语")
        activity.binding.layout1.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val decor = activity.window.decorView
        // Picking the item at adapter position 2 makes the label read 25 minutes, and the extra
        // must carry 25 * 60,000 = 1,500,000 ms.
        decor.findViewById<RecyclerView>(R.id.dialog_rv)!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        decor.findViewById<View>(R.id.dialog_ok)!!.performClick()
        assertEquals("25分钟", activity.binding.tvDuration.text.toString())

        activity.binding.btnStart.performClick()
        // nextStartedActivity returns the intent the activity passed to startActivity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FocusActivity::class.java.name, started.component!!.className)
        assertEquals(1_500_000L, started.getLongExtra("time", -1))
        assertEquals("英语", started.getStringExtra("title"))
    }
}
