/*
 * Takes no input (Unit) and calls markAsArchiveAllNotifications on NotificationManagerRepository,
 * which receives no arguments. Its BaseResult<Boolean> is returned unchanged, with nothing
 * filtered or checked here.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.NotificationManagerRepository
import javax.inject.Inject

class ArchiveAllNotificationsUseCase @Inject constructor(
    private val notificationManagerRepository: NotificationManagerRepository
) : FlowUseCase<Unit, Boolean>() {

    override suspend fun execute(parameters: Unit): BaseResult<Boolean> {
        return notificationManagerRepository.markAsArchiveAllNotifications()
    }
}
