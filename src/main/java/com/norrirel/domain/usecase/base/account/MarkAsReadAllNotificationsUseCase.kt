package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.NotificationManagerRepository
import javax.inject.Inject

class MarkAsReadAllNotificationsUseCase @Inject constructor(
val notificationManagerRepository: NotificationManagerRepository
) :  FlowUseCase<Unit, Boolean>() {
    /**
     * The Unit parameter means the call targets every notification; the repository's result is
     * returned unmapped.
     */
    override suspend fun execute(parameters: Unit): BaseResult<Boolean> {
        return notificationManagerRepository.markAsReadAllNotifications()
    }
}
