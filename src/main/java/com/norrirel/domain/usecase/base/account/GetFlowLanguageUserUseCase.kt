/*
 * Returns the user repository's getFlowLanguage String flow unchanged, so any value it emits
 * reaches collectors as is.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.repository.base.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetFlowLanguageUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun execute(): Flow<String> = userRepository.getFlowLanguage()
}
