/*
 * Downloads a 200,000-byte file from a loopback HttpServer through FileDownloadUtils and records
 * the listener's progress, success and failure calls, idling the main looper so callbacks posted
 * there run. The handler writes the first 1000 bytes and flushes; for the query slow it then waits
 * on release for up to five seconds, holding the transfer open so it can be cancelled midway.
 * JUnit builds the class anew for each test, so each gets its own server and latch, and stop
 * closes the server afterwards.
 */
package com.lansadex.lib_base.utils.download

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.io.path.createTempDirectory

@RunWith(RobolectricTestRunner::class)
class FileDownloadUtilsTest {

    private val bytes = ByteArray(200_000) { (it % 251).toByte() }
    private val release = CountDownLatch(1)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/file") { exchange ->
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { out ->
                out.write(bytes, 0, 1000)
                out.flush()
                if (exchange.requestURI.query == "slow") release.await(5, TimeUnit.SECONDS)
                out.write(bytes, 1000, bytes.size - 1000)
            }
        }
        start()
    }
    private val url = "http://localhost:${server.address.port}/file"
    /**
     * The sub folder does not exist yet, so the first test passes only if the download creates the
     * parent folder.
     */
    private val target = File(createTempDirectory().toFile(), "sub/file.bin")

    private val progress = mutableListOf<Int>()
    private var success: String? = null
    private var failure: Throwable? = null
    private val listener = object : FileDownloadListener {
        override fun onProgressUpdate(percentage: Int) { progress += percentage }
        override fun onSuccess(path: String) { success = path }
        override fun onFail(throwable: Throwable) { failure = throwable }
    }

    @After
    fun stop() = server.stop(0)

    private fun idleUntil(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun downloadsTheFileWithProgress() {
        FileDownloadUtils.addDownloadJob(url, target, listener)
        idleUntil { success != null || failure != null }
        assertEquals(target.path, success)
        assertArrayEquals(bytes, target.readBytes())
        assertEquals(100, progress.last())
        // Progress may never go down: the list must equal its own sorted copy, and its last value
        // must be 100.
        assertEquals(progress.sorted(), progress)
    }

    @Test
    fun cancelledJobReportsNothing() {
        val key = FileDownloadUtils.addDownloadJob("$url?slow", target, listener)
        // Waiting until the first 1000 bytes are on disk makes the cancel land while the server is
        // held at the latch.
        idleUntil { target.length() >= 1000 }
        FileDownloadUtils.cancelJob(key)
        release.countDown()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        // The copy stops at the cancel, so the rest of the file is never written.
        assertTrue(target.length() < bytes.size)
        assertEquals(null, success)
        assertEquals(null, failure)
        assertFalse(progress.contains(100))
    }
}
