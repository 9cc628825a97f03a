/*
 * Retrofit endpoints for profile settings: a time zone list and account removal, both returning
 * the raw Response.
 */
package com.norrirel.core.network.api.base

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.timeZone.TimeZonesResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SettingsApi {
    @GET("mobile/v2/user/profile/timezone-list")
    suspend fun getTimeZones(): Response<TimeZonesResponse>

    /**
     * The body is built by the caller and is not nullable here.
     */
    @POST("mobile/v2/user/profile/remove-account")
    suspend fun deleteAccount(@Body body: RequestBody): Response<BaseResponse>
}
