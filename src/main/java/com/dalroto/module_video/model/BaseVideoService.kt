/*
 * Retrofit declarations for the video backend, where each suspend call parses the JSON answer into
 * the model classes. The list and play-url calls come in a plain pair and a Bsy pair, and the Bsy
 * list takes no offset or limit.
 */
package com.dalroto.module_video.model

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface BaseVideoService {

    @GET("getVideoUrl")
    suspend fun getVideoUrl(@Query("vid") vid: String): VideoUrlResponseData

    @GET("getVideos")
    suspend fun getVideoList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("pid") pid: String,
    ): VideoListResponseData

    @GET("getBsyVideoUrl")
    suspend fun getVideoUrlByBsy(@Query("vid") vid: String): VideoUrlResponseData

    @GET("getBsyVideos")
    suspend fun getVideoListByBsy(@Query("pid") pid: String): VideoListResponseData

    /** style is the endpoint name: PidVideoPidStyle.getVideos or getBsyVideos. */
    @GET("{style}")
    suspend fun getVideoList(
        @Path("style") style: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("pid") pid: String,
    ): VideoListResponseData

    @GET
    suspend fun getVideoData(@Url url: String, @Query("vid") vid: String): VideoUrlResponseData
}
