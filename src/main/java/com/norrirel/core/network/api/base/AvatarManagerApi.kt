/*
 * Retrofit endpoints for the avatar list and an image search, each returning the raw Response so
 * the caller checks its status.
 */
package com.norrirel.core.network.api.base

import com.norrirel.core.network.models.base.avatars.AvatarsResponse
import com.norrirel.core.network.models.base.avatars.UnsplashResponce
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AvatarManagerApi {
    @GET("mobile/v2/app/avatars")
    suspend fun getAvatars(): Response<AvatarsResponse>

    @GET("mobile/v2/app/unsplash/search")
    suspend fun getUnsplashAvatar(
        @Query("page") page: Int?,
        @Query("limit") limit: Int?,
        @Query("search") search: String?
    ): Response<UnsplashResponce>
}
