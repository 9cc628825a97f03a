/*
 * Exposes the user repository's getFlowNameUser String flow; no value is altered between
 * repository and collector.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowNameUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun execute(): Flow<String> = userRepository.getFlowNameUser()
}
