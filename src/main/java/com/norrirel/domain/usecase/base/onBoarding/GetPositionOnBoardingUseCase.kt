/*
 * Exposes the repository's position onboarding Flow directly, so collectors receive exactly the
 * String values UserRepository emits.
 */
package com.norrirel.domain.usecase.base.onBoarding

import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPositionOnBoardingUseCase @Inject constructor(
	private val userRepository: UserRepository,
) {
	fun execute(): Flow<String> = userRepository.getPositionOnBoarding()
}
