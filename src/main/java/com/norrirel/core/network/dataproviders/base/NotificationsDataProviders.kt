/*
 * Exposes the notification endpoints of NotificationApi as suspend functions that each return a
 * BaseResult. Every method forwards its arguments to the matching API call inside safeApiCall from
 * BaseRepo, so result wrapping happens in one place. The class keeps no state between calls apart
 * from the injected apiService.
 */
package com.norrirel.core.network.dataproviders.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.base.NotificationApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.notification.NotificationsResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject

class NotificationsDataProviders @Inject constructor(
    private val apiService: NotificationApi
) : BaseRepo() {

    /**
     * Fetches one page of notifications of the given type, passing limit and offset through
     * unchanged. The call below passes offset before limit, and named arguments keep the two Ints
     * from being swapped.
     */
    suspend fun getNotifications(
        type: String,
        limit: Int,
        offset: Int
    ): BaseResult<NotificationsResponse> = safeApiCall {
        apiService.getNotifications(
            type = type,
            offset = offset,
            limit = limit
        )
    }

    suspend fun markAsReadAllNotifications(): BaseResult<BaseResponse> = safeApiCall {
        apiService.markAsReadAllNotifications()
    }

    suspend fun markAsArchiveAllNotifications(): BaseResult<BaseResponse> = safeApiCall {
        apiService.markAsArchiveAllNotifications()
    }

    /**
     * The single-notification actions pass the id straight through to the API with no checks, so
     * an empty or unknown id is left to the server.
     */
    suspend fun markAsReadNotification(notificationId: String): BaseResult<BaseResponse> = safeApiCall {
        apiService.markAsReadNotification(notificationId)
    }

    suspend fun markAsUnreadNotification(notificationId: String): BaseResult<BaseResponse> = safeApiCall {
        apiService.markAsUnreadNotification(notificationId)
    }

    suspend fun markAsArchiveNotification(notificationId: String): BaseResult<BaseResponse> = safeApiCall {
        apiService.markAsArchiveNotification(notificationId)
    }

    suspend fun markAsRestoreNotification(notificationId: String): BaseResult<BaseResponse> = safeApiCall {
        apiService.markAsRestoreNotification(notificationId)
    }

}
