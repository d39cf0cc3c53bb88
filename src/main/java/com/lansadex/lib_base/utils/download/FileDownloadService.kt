/*
 * Retrofit endpoint that GETs any URL and streams the raw body instead of holding it in memory.
 */
package com.lansadex.lib_base.utils.download

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileDownloadService {
    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>
}
