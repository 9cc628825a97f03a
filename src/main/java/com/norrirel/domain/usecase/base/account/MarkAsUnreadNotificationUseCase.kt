package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.NotificationManagerRepository
import javax.inject.Inject

class MarkAsUnreadNotificationUseCase @Inject constructor(
    val notificationManagerRepository: NotificationManagerRepository
) : FlowUseCase<String, Boolean>() {
    /**
     * parameters is the notification id, forwarded unchanged; the repository's BaseResult is
     * returned as-is.
     */
    override suspend fun execute(parameters: String): BaseResult<Boolean> {
        return notificationManagerRepository.markAsUnreadNotification(parameters)
    }
}
