/*
 * Feeds hand-made Retrofit responses to BaseRequest: a successful JSON body parses into the Video
 * data class, while a 500 error and a 204 with no content both come back as failed results
 * carrying the messages asserted below.
 */
package com.lansadex.lib_net.request

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class BaseRequestTest {

    data class Video(val vid: String, val title: String)

    private val request = BaseRequest()

    @Test
    fun successfulResponseGivesTheParsedData() {
        val result = request.parseAndLog<Video>(Response.success("""{"vid":"v1","title":"安全"}""".toResponseBody()))
        assertEquals(Video("v1", "安全"), result.getOrThrow())
    }

    @Test
    fun failedResponsesGiveFailures() {
        val error = request.getJsonResult<Video>(Response.error(500, "oops".toResponseBody()))
        assertEquals("Error: responseBody为空", error.exceptionOrNull()?.message)
        // 204 is a success code, yet the byte-array result still reports it as a failure.
        val noContent = request.getByteArrayResult(Response.success(204, "".toResponseBody()))
        assertTrue(noContent.exceptionOrNull()!!.message!!.startsWith("Error: 204 No Content"))
    }
}
