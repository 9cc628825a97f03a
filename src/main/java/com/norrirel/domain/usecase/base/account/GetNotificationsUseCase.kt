/*
 * Passes a notification type to the notification repository and returns its paged flow of
 * notification items.
 */
package com.norrirel.domain.usecase.base.account

import androidx.paging.PagingData
import com.norrirel.domain.models.base.notification.NotificationItemModel
import com.norrirel.domain.models.base.notification.NotificationTypeEnum
import com.norrirel.domain.repository.base.NotificationManagerRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetNotificationsUseCase @Inject constructor(val notificationManagerRepository: NotificationManagerRepository) {
    /**
     * The type is forwarded unchanged, and the paged flow is returned without any mapping.
     */
    fun execute(type: NotificationTypeEnum): Flow<PagingData<NotificationItemModel>> = notificationManagerRepository.getPagingNotifications(type)
}
