/*
 * Archives one notification, identified by the plain String parameter the FlowUseCase base
 * receives, by handing it to the notification repository. The repository's boolean BaseResult is
 * returned unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.NotificationManagerRepository
import javax.inject.Inject

class MarkAsArchiveNotificationUseCase @Inject constructor(
    val notificationManagerRepository: NotificationManagerRepository
) : FlowUseCase<String, Boolean>() {
    override suspend fun execute(parameters: String): BaseResult<Boolean> {
        return notificationManagerRepository.markAsArchiveNotification(parameters)
    }
}
