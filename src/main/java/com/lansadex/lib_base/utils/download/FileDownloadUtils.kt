/*
 * Runs file downloads as coroutines on the IO dispatcher, each stored in a concurrent map under a
 * random key that is returned to the caller. A download executes the Retrofit call and wraps the
 * body in ProgressResponseBody for progress callbacks. It then copies the body into the
 * destination file and reports success or failure on the main thread. Each job removes its own key
 * when it ends, so the map holds only downloads still in progress.
 */
package com.lansadex.lib_base.utils.download

import com.lansadex.lib_net.client.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

object FileDownloadUtils {
    private val client by lazy {
        RetrofitClient.build("https://www.baidu.com").build()
    }
    private val service by lazy {
        client.create(FileDownloadService::class.java)
    }

    private val jobs = ConcurrentHashMap<String, Job>()

    /**
     * A key that is unknown or already finished does nothing here.
     */
    fun cancelJob(key: String) {
        jobs[key]?.cancel()
        jobs.remove(key)
    }

    fun addDownloadJob(
        fileUrl: String,
        destinationFile: File,
        fileDownloadListener: FileDownloadListener
    ): String {
        val key = UUID.randomUUID().toString()
        // Runs on IO because the call below blocks; the returned key is the only handle for
        // cancelling. The job starts only once stored, so its finally always finds its key.
        jobs[key] = CoroutineScope(Dispatchers.IO).launch(start = CoroutineStart.LAZY) {
            try {
                // execute() blocks this IO thread; a non-2xx status or a null body becomes an
                // exception so it reaches onFail.
                val response = service.downloadFile(fileUrl).execute()
                if (!response.isSuccessful) throw Exception("网络请求失败")
                val body = response.body() ?: throw Exception("返回体为空")
                val progressResponseBody = ProgressResponseBody(
                    this, body,
                    fileDownloadListener
                )
                // Missing parent directories are created; an existing file is kept, and
                // outputStream() then truncates it.
                destinationFile.parentFile?.mkdirs()
                if (destinationFile.exists().not()) {
                    destinationFile.createNewFile()
                }
                destinationFile.outputStream()
                    .use { out ->
                        progressResponseBody.byteStream()
                            .use { input ->
                                // Copied a block at a time, so cancelJob stops the download
                                // between blocks.
                                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                                var read = input.read(buffer)
                                while (read >= 0) {
                                    ensureActive()
                                    out.write(buffer, 0, read)
                                    read = input.read(buffer)
                                }
                            }
                    }
                withContext(Dispatchers.Main) {
                    fileDownloadListener.onSuccess(destinationFile.path)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    fileDownloadListener.onFail(e)
                }
            } finally {
                jobs.remove(key)
            }
        }
        jobs[key]?.start()
        return key
    }


}
