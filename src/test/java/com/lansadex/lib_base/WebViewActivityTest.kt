/*
 * Starts WebViewActivity through its start helper from a host activity and checks what reaches the
 * shadowed WebView: a URL is loaded as given, an HTML string is loaded as data, and the title
 * bar's back text walks the history before finishing. open takes the intent the host recorded,
 * builds the activity from it and idles the main looper so posted work runs.
 */
package com.lansadex.lib_base

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private val host = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun open(): WebViewActivity {
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun startWithUrlLoadsItAndBackWalksHistoryToTheFirstPage() {
        WebViewActivity.start(host, "标题", url = "https://example.com/a")
        val activity = open()
        val web = shadowOf(activity.binding.webView)
        assertEquals("https://example.com/a", web.lastLoadedUrl)

        // The shadow keeps no history of its own: the test records what a WebView would.
        web.pushEntryToHistory("https://example.com/a")
        // The activity's own client is told page a finished, as a real load would report it.
        web.webViewClient.onPageFinished(activity.binding.webView, "https://example.com/a")
        web.pushEntryToHistory("https://example.com/b")
        val back = (0 until activity.binding.titleBar.childCount).map { activity.binding.titleBar.getChildAt(it) }
            .first { it is TextView && it.text == "返回" }
        // With b on top of a the first click goes back once and the activity stays; the second,
        // with no history left to go back to, finishes it.
        back.performClick()
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)
        back.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startWithHtmlLoadsTheString() {
        WebViewActivity.start(host, htmlStr = "<p>你好</p>")
        val activity = open()
        assertEquals("<p>你好</p>", shadowOf(activity.binding.webView).lastLoadDataWithBaseURL.data)
    }
}
