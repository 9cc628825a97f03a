/*
 * Forwards a delete-all request to NotificationManagerRepository and returns its Boolean result
 * unchanged, adding no logic of its own.
 */
package com.norrirel.domain.usecase.base.notification

import com.norrirel.domain.repository.base.NotificationManagerRepository
import javax.inject.Inject

class DeleteAllNotificationsUseCase @Inject constructor(
	val notificationManagerRepository: NotificationManagerRepository
) {
	suspend fun execute(): Boolean = notificationManagerRepository.deleteAllNotifications()
}
