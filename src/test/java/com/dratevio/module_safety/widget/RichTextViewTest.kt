/*
 * Serves a page from a loopback HttpServer and checks what RichTextView.loadUrl ends up showing:
 * markup dropped, paragraphs split by a blank line, with or without html and body tags. shownText
 * polls the view's text while idling the main looper, so work posted to it gets to run. The last
 * test loads from a closed port and collects throwables from threads whose class is named after
 * RichTextView, such as Thread subclasses nested in it.
 */
package com.dratevio.module_safety.widget

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class RichTextViewTest {

    private fun shownText(page: String): String {
        // Port 0 lets the system pick a free port, which is read back from server.address to build
        // the URL.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/page") { ex ->
            val bytes = page.toByteArray()
            ex.sendResponseHeaders(200, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val view = RichTextView(RuntimeEnvironment.getApplication())
            view.loadUrl("http://localhost:${server.address.port}/page")
            val end = System.currentTimeMillis() + 10_000
            // Polls for up to 10 seconds; text still empty after that is returned as is and fails
            // the assertion instead of hanging.
            while (view.text.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return view.text.toString().trim()
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun loadUrlShowsTheBodyTextOfAPage() {
        val page = "<html><head><title>标题</title></head>\n<body><p>安全出口</p>\n<p>保持畅通</p></body></html>"
        assertEquals("安全出口\n\n保持畅通", shownText(page))
    }

    @Test
    fun loadUrlShowsAPageWithoutBodyTags() {
        assertEquals("安全出口", shownText("<p>安全出口</p>"))
    }

    @Test
    fun loadUrlOfAClosedPortThrowsNothingOnItsThread() {
        // The port was free a moment ago and nothing listens on it once this socket closes, so the
        // view's connect is refused.
        val port = ServerSocket(0, 0, InetAddress.getLoopbackAddress()).use { it.localPort }
        val uncaught = mutableListOf<Throwable>()
        val ours = { t: Thread -> t.javaClass.name.startsWith(RichTextView::class.java.name) }
        val old = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e ->
            if (ours(t)) synchronized(uncaught) { uncaught.add(e) } else old?.uncaughtException(t, e)
        }
        try {
            RichTextView(RuntimeEnvironment.getApplication()).loadUrl("http://localhost:$port/page")
            // Joining each such thread for up to 10 seconds lets the failed connect finish before
            // the list is read; the previous handler is put back in finally either way.
            Thread.getAllStackTraces().keys.filter(ours).forEach { it.join(10_000) }
            assertEquals(emptyList<Throwable>(), synchronized(uncaught) { uncaught.toList() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(old)
        }
    }
}
