/*
 * Retrofit endpoints for the user's notification list and its states. Single notifications are
 * marked read, unread or restored, or archived by id, and there are bulk read and archive calls.
 * Firebase device token registration also goes here. Every call returns a Response, so the caller
 * inspects the status.
 */
package com.norrirel.core.network.api.base

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.notification.NotificationsResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationApi {
    /**
     * type, offset and limit are nullable, and Retrofit omits any that are null from the query.
     */
    @GET("mobile/v2/notifications")
    suspend fun getNotifications(
        @Query("type") type: String?,
        @Query("offset") offset: Int?,
        @Query("limit") limit: Int?
    ): Response<NotificationsResponse>

    @POST("mobile/v2/notifications/{notificationId}/read")
    suspend fun markAsReadNotification(@Path("notificationId") notificationId: String): Response<BaseResponse>

    @POST("mobile/v2/notifications/{notificationId}/unread")
    suspend fun markAsUnreadNotification(@Path("notificationId") notificationId: String): Response<BaseResponse>

    @POST("mobile/v2/notifications/{notificationId}/restore")
    suspend fun markAsRestoreNotification(@Path("notificationId") notificationId: String): Response<BaseResponse>

    /**
     * Archiving is an HTTP DELETE on the notification itself, and markAsRestoreNotification is the
     * call that brings it back.
     */
    @DELETE("mobile/v2/notifications/{notificationId}")
    suspend fun markAsArchiveNotification(@Path("notificationId") notificationId: String): Response<BaseResponse>

    /**
     * This has no parameters, so the server decides which notifications it affects.
     */
    @DELETE("mobile/v2/notifications")
    suspend fun markAsArchiveAllNotifications(): Response<BaseResponse>

    @POST("mobile/v2/notifications/read")
    suspend fun markAsReadAllNotifications(): Response<BaseResponse>

    @FormUrlEncoded
    @POST("mobile/v2/notifications/device-tokens/android")
    suspend fun sendFirebaseToken(@Field("token") token: String): Response<BaseResponse>
}
