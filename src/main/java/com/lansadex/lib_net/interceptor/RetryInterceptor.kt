package com.lansadex.lib_net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor : Interceptor {

    private val maxRetry = 3

    override fun intercept(chain: Interceptor.Chain): Response {
        var retryCount = 0
        // The first attempt plus up to maxRetry resends means at most 4 calls, and the last
        // response is returned even if it still failed.
        var response = chain.proceed(chain.request())
        while (!response.isSuccessful && retryCount < maxRetry) {
            retryCount++
            // The previous response must be released before the request can be sent again
            response.close()
            response = chain.proceed(chain.request())
        }
        return response
    }
}
