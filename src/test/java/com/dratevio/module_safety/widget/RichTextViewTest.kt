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

@RunWith(RobolectricTestRunner::class)
class RichTextViewTest {

    @Test
    fun loadUrlShowsTheBodyTextOfAPage() {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val page = "<html><head><title>标题</title></head>\n<body><p>安全出口</p>\n<p>保持畅通</p></body></html>"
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
            while (view.text.isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("安全出口\n\n保持畅通", view.text.toString().trim())
        } finally {
            server.stop(0)
        }
    }
}
