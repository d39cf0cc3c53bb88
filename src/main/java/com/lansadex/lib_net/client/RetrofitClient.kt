package com.lansadex.lib_net.client

import com.lansadex.lib_net.interceptor.RetryInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * System property naming a local address, e.g. http://localhost:8080; when set, every request
     * goes to that scheme, host and port with its own path and query. Unset, URLs are used as given.
     */
    const val HOST_PROPERTY = "net.host"

    /**
     * Callers add `.build().create(Service::class.java)`. The host setting is read each time a
     * client is built.
     */
    fun build(baseUrl: String): Retrofit.Builder {
        // Added first, so every retry passes through the host rewrite below.
        val client = OkHttpClient.Builder().addInterceptor(RetryInterceptor())
        // A blank value is ignored, and a value without a scheme makes toHttpUrl throw. With no
        // port given, the scheme's default is used, 80 for http.
        System.getProperty(HOST_PROPERTY)?.takeIf { it.isNotBlank() }?.toHttpUrl()?.let { host ->
            client.addInterceptor(Interceptor { chain ->
                val url = chain.request().url.newBuilder()
                    .scheme(host.scheme).host(host.host).port(host.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            })
        }
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client.build())
            .addConverterFactory(GsonConverterFactory.create())
    }
}
