/*
 * Passes through the user repository's getFlowIsLinkingYandex Boolean flow, with no mapping or
 * buffering added.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowIsLinkingYandexUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun execute(): Flow<Boolean> = userRepository.getFlowIsLinkingYandex()
}
