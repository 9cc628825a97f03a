/*
 * Retrofit endpoint that posts one analytics event. The caller builds the raw request body.
 */
package com.norrirel.core.network.api.base

import com.norrirel.core.network.models.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsManagerApi {
    @POST("analytics/event")
    suspend fun sendEvent(@Body body: RequestBody) : Response<BaseResponse>
}
