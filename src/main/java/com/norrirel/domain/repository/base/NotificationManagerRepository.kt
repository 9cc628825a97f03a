/*
 * Declares notification operations: registering a push token, paged listing by type, unread and
 * mention counts, and marking one notification read, unread, archived or restored, or all of them
 * read or archived.
 */
package com.norrirel.domain.repository.base

import androidx.paging.PagingData
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.base.notification.NotificationItemModel
import com.norrirel.domain.models.base.notification.NotificationTypeEnum
import kotlinx.coroutines.flow.Flow

interface NotificationManagerRepository {
    /**
     * Emits a DeprecatedBaseResult through a Flow, unlike the suspending BaseResult calls below.
     */
    fun sendFirebaseToken(token: String): Flow<DeprecatedBaseResult<Boolean>>

    fun getPagingNotifications(type: NotificationTypeEnum): Flow<PagingData<NotificationItemModel>>

    /**
     * Counts are Flow<Int>, so badges can be driven by collecting them.
     */
    fun getCountUnreadByMentions(): Flow<Int>

    fun getCountUnreadByUnread(): Flow<Int>

    /**
     * Returns a plain Boolean with no BaseResult wrapper.
     */
    suspend fun deleteAllNotifications(): Boolean

    suspend fun markAsReadNotification(notificationId: String): BaseResult<Boolean>

    suspend fun markAsUnreadNotification(notificationId: String): BaseResult<Boolean>


    suspend fun markAsRestoreNotification(notificationId: String): BaseResult<Boolean>

    suspend fun markAsArchiveNotification(notificationId: String): BaseResult<Boolean>


    suspend fun markAsReadAllNotifications(): BaseResult<Boolean>

    suspend fun markAsArchiveAllNotifications(): BaseResult<Boolean>
}
