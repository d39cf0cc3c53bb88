/*
 * Wraps a ResponseBody so each read from its source reports a completion percentage to the
 * listener on the main thread, launched in the given scope. Content type and length come straight
 * from the wrapped body.
 */
package com.lansadex.lib_base.utils.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Source
import okio.buffer

class ProgressResponseBody(
    val scope: CoroutineScope,
    private val responseBody: ResponseBody,
    val progressListener: FileDownloadListener
) : ResponseBody() {


    private var bufferedSource: BufferedSource? = null

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun source(): BufferedSource {
        // Created once and cached, so repeated source() or byteStream() calls share one stream and
        // one byte counter.
        if (bufferedSource == null) {
            bufferedSource = responseBody.source().progressSource()
        }
        return bufferedSource!!
    }

    private fun Source.progressSource(): BufferedSource {
        val source = this
        return object : ForwardingSource(source) {
            var totalBytesRead = 0L
            override fun read(sink: Buffer, byteCount: Long): Long {
                return super.read(sink, byteCount).apply {
                    totalBytesRead += if (this == -1L) 0 else this
                    // For example, 512 of 2048 bytes gives 25; an unknown length (-1) or an empty
                    // body reports 0.
                    val percentage = if (contentLength() > 0) {
                        (totalBytesRead * 100 / contentLength()).toInt()
                    } else {
                        0
                    }
                    // Posted after every read, including the final -1, as a child of scope, so
                    // cancelling scope drops updates that have not yet run.
                    scope.launch(Dispatchers.Main) {
                        progressListener.onProgressUpdate(percentage)
                    }
                }
            }
        }.buffer()
    }
}
