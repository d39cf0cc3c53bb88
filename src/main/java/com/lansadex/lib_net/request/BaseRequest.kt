/*
 * Turns a Retrofit Response with a raw ResponseBody into a Kotlin Result, holding Gson-parsed
 * JSON, raw bytes or a file on disk. Every converter fails on a null body and accepts only HTTP
 * 200. Any other status goes to handleResponseCode, which returns a failure with a descriptive
 * message. parseAndLog adds logResultErrorMessage on top, giving subclasses one parse-then-log
 * path. Reading consumes the body, so a Response can go through only one converter.
 */
package com.lansadex.lib_net.request

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.net.HttpURLConnection

open class BaseRequest {

    /**
     * The function is inline and reified so the anonymous TypeToken captures the caller's full
     * type, e.g. List<Item>, which lets Gson rebuild generic types. The result is nullable because
     * Gson can return null for empty JSON.
     */
    inline fun <reified RESULT> getJsonResult(response: Response<ResponseBody>): Result<RESULT?> {
        val responseBody = response.body()
        return if (responseBody == null) Result.failure(Exception("Error: responseBody为空"))
        else {
            val responseCode = response.code()
            if (responseCode == HttpURLConnection.HTTP_OK) Result.success(
                Gson().fromJson<RESULT>(responseBody.string(), object : TypeToken<RESULT>() {}.type)
            )
            else handleResponseCode(responseCode)
        }
    }

    /**
     * Reads the whole body into memory at once, unlike getLargeFileResult, which streams it to
     * disk.
     */
    fun getByteArrayResult(response: Response<ResponseBody>): Result<ByteArray?> {
        val responseBody = response.body()
        return if (responseBody == null) Result.failure(Exception("Error: responseBody为空"))
        else {
            val responseCode = response.code()
            if (responseCode == HttpURLConnection.HTTP_OK) Result.success(responseBody.bytes())
            else handleResponseCode(responseCode)
        }
    }

    /**
     * On 200 it creates any missing parent directories, streams the body into path (overwriting an
     * existing file) and returns that File. I/O errors are thrown, not wrapped in the Result.
     */
    fun getLargeFileResult(response: Response<ResponseBody>, path: String): Result<File> {
        val responseBody = response.body()
        return if (responseBody == null) Result.failure(Exception("Error: responseBody为空"))
        else {
            val responseCode = response.code()
            if (responseCode == HttpURLConnection.HTTP_OK) {
                val file = File(path)
                file.parentFile?.apply { takeIf { !it.exists() }?.mkdirs() }
                writeResponseBodyToFile(responseBody, file)
                Result.success(file)
            } else handleResponseCode(responseCode)
        }
    }

    /**
     * Copies the stream in 8 KiB chunks so a large download is never held wholly in memory. Both
     * use blocks close their streams even when a read or write throws.
     */
    fun writeResponseBodyToFile(body: ResponseBody, file: File) =
        BufferedInputStream(body.byteStream()).use { input ->
            BufferedOutputStream(file.outputStream()).use { output ->
                val buffer = ByteArray(8 * 1024)
                var bytesRead: Int
                // Read gives -1 only at end of stream, and a short read writes just bytesRead
                // bytes.
                while (input.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
                output.flush()
            }
        }

    /**
     * Logs only failures, tagged with the runtime subclass name, and does nothing for a success.
     */
    fun <DATA> logResultErrorMessage(result: Result<DATA>) {
        result.exceptionOrNull()?.let { error -> Log.e(this::class.java.simpleName, "发生错误", error) }
    }

    /**
     * Parses the same way as getJsonResult, then apply logs any failure and returns the same
     * Result unchanged.
     */
    inline fun <reified DATA> parseAndLog(response: Response<ResponseBody>): Result<DATA> {
        val responseBody = response.body()
        return if (responseBody == null) Result.failure(Exception("Error: responseBody为空"))
        else {
            val responseCode = response.code()
            if (responseCode == HttpURLConnection.HTTP_OK) Result.success(
                Gson().fromJson<DATA>(responseBody.string(), object : TypeToken<DATA>() {}.type)
            )
            else handleResponseCode(responseCode)
        }.apply {
            logResultErrorMessage(this)
        }
    }

    /**
     * Result<Nothing> fits any Result<T> return because Result is covariant. Named codes get a
     * fixed message, and the rest fall into their hundred range. For example, 418 lands in
     * 400..499 as an unknown client error, and 600 goes to the out-of-range branch.
     */
    fun handleResponseCode(responseCode: Int): Result<Nothing> = when (responseCode) {
        HttpURLConnection.HTTP_CREATED -> Result.failure(Exception("Error: 201 Created: 请求成功并创建了新资源"))
        HttpURLConnection.HTTP_ACCEPTED -> Result.failure(Exception("Error: 202 Accepted: 请求已接受，但尚未处理"))
        HttpURLConnection.HTTP_NO_CONTENT -> Result.failure(Exception("Error: 204 No Content: 请求成功，但没有返回内容"))
        HttpURLConnection.HTTP_MOVED_PERM -> Result.failure(Exception("Error: 301 Moved Permanently: 请求的资源已永久移动到新位置"))
        HttpURLConnection.HTTP_MOVED_TEMP -> Result.failure(Exception("Error: 302 Found: 请求的资源临时在不同位置"))
        HttpURLConnection.HTTP_NOT_MODIFIED -> Result.failure(Exception("Error: 304 Not Modified: 资源未被修改，可使用缓存"))
        HttpURLConnection.HTTP_BAD_REQUEST -> Result.failure(Exception("Error: 400 Bad Request: 请求无效，服务器无法理解"))
        HttpURLConnection.HTTP_UNAUTHORIZED -> Result.failure(Exception("Error: 401 Unauthorized: 未授权，需要身份验证"))
        HttpURLConnection.HTTP_FORBIDDEN -> Result.failure(Exception("Error: 403 Forbidden: 服务器拒绝请求，即使已认证"))
        HttpURLConnection.HTTP_NOT_FOUND -> Result.failure(Exception("Error: 404 Not Found: 请求的资源未找到"))
        HttpURLConnection.HTTP_CONFLICT -> Result.failure(Exception("Error: 409 Conflict: 请求与当前资源状态冲突"))
        HttpURLConnection.HTTP_INTERNAL_ERROR -> Result.failure(Exception("Error: 500 Internal Server Error: 服务器内部错误，无法完成请求"))
        HttpURLConnection.HTTP_BAD_GATEWAY -> Result.failure(Exception("Error: 502 Bad Gateway: 作为网关或代理的服务器接收到无效响应"))
        HttpURLConnection.HTTP_UNAVAILABLE -> Result.failure(Exception("Error: 503 Service Unavailable: 服务器当前无法处理请求，通常是由于过载或维护"))
        HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> Result.failure(Exception("Error: 504 Gateway Timeout: 作为网关或代理的服务器未能及时从上游服务器获得请求"))
        else -> when (responseCode) {
            in 200..299 -> Result.failure(Exception("Error: $responseCode 未知成功错误"))
            in 300..399 -> Result.failure(Exception("Error: $responseCode 未知重定向错误"))
            in 400..499 -> Result.failure(Exception("Error: $responseCode 未知客户端错误"))
            in 500..599 -> Result.failure(Exception("Error: $responseCode 未知服务器错误"))
            else -> Result.failure(Exception("Error: $responseCode 超出预期错误"))
        }
    }

}
