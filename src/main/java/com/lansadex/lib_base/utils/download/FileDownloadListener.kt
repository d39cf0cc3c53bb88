/*
 * Download callbacks; empty defaults let callers override only what they need.
 */
package com.lansadex.lib_base.utils.download

interface FileDownloadListener {
    fun onProgressUpdate(percentage: Int) {}

    fun onSuccess(path: String) {}

    fun onFail(throwable: Throwable) {}
}
