/*
 * Hands callers the user repository's getFlowLastNameUser String flow directly, without mapping or
 * filtering.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowLastNameUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun execute(): Flow<String> = userRepository.getFlowLastNameUser()
}
