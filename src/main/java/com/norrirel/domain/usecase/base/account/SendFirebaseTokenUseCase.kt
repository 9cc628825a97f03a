/*
 * Hands a Firebase token to the notification repository and returns that repository's result flow
 * without changing it.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.repository.base.NotificationManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SendFirebaseTokenUseCase @Inject constructor(
    val notificationManagerRepository: NotificationManagerRepository
) {
    fun execute(token: String): Flow<DeprecatedBaseResult<Boolean>> {
        return notificationManagerRepository.sendFirebaseToken(token)
    }
}
