/*
 * Tests the news page against zixun, a list of title and url pairs. The category list rvTitle
 * switches rvContent between consecutive thirds of zixun, three articles each, and marks the
 * tapped category as selected. Each row shows a read count and a colored placeholder image.
 * Tapping an article opens SimpleWebActivity, whose single WebView loads that article's url.
 */
package com.dratevio.module_safety.ui.fragment

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.View.MeasureSpec
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dratevio.module_safety.databinding.ItemZixunBinding
import com.dratevio.module_safety.ui.activity.SimpleWebActivity
import com.dratevio.module_safety.zixun
import com.lansadex.lib_base.app.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ZiXunFragmentTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fragment = ZiXunFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    /**
     * Measures at full width and a tall height limit, so every row gets a view holder that can be
     * read or tapped.
     */
    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(10000, MeasureSpec.AT_MOST))
        rv.layout(0, 0, rv.measuredWidth, rv.measuredHeight)
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun eachCategoryShowsItsThirdOfTheArticles() {
        val colors = mutableSetOf<Int>()
        // Returns the titles of the shown rows, checking each read count and adding each
        // placeholder color to colors across every call.
        fun shown() = rows(fragment.binding.rvContent).map {
            val row = ItemZixunBinding.bind(it)
            // The count is either a four-digit number from 5000 to 9999 or 1. plus one digit,
            // followed by 万.
            assertTrue(row.tvNumber.text.matches(Regex("[5-9]\\d{3}人阅读|1\\.\\d万人阅读")))
            colors += (row.ivImg.drawable as GradientDrawable).color!!.defaultColor
            row.tvTitle.text.toString()
        }
        assertEquals(zixun.subList(0, 3).map { it.first }, shown())
        // Tapping a category swaps the articles and moves the selection to that row.
        rows(fragment.binding.rvTitle)[1].performClick()
        assertEquals(listOf(false, true, false), rows(fragment.binding.rvTitle).map { it.isSelected })
        assertEquals(zixun.subList(3, 6).map { it.first }, shown())
        rows(fragment.binding.rvTitle)[2].performClick()
        assertEquals(zixun.subList(6, 9).map { it.first }, shown())
        // Going back to the first category shows the first three articles again.
        rows(fragment.binding.rvTitle)[0].performClick()
        assertEquals(zixun.subList(0, 3).map { it.first }, shown())
        // The rows take the four placeholder images in turn, the last one included.
        assertEquals(4, colors.size)
    }

    @Test
    fun anArticleOpensInTheWebScreenWithItsUrlLoaded() {
        rows(fragment.binding.rvContent)[1].performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleWebActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(SimpleWebActivity::class.java, intent).setup().get()
        val container = web.binding.richTextSV
        assertEquals(1, container.childCount)
        // The WebView's last loaded url is the second field of the tapped article, zixun[1].
        assertEquals(zixun[1].second, shadowOf(container.getChildAt(0) as WebView).lastLoadedUrl)
    }
}
