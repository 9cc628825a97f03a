/*
 * Returns the user repository's getFlowIsLinkingVk Boolean flow to callers without transforming
 * any emitted value.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowIsLinkingVkUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun execute(): Flow<Boolean> = userRepository.getFlowIsLinkingVk()
}
