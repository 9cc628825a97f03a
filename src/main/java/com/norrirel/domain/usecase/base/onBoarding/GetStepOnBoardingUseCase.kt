/*
 * Passes through the repository's Flow of the onboarding step; its values are nullable, so
 * collectors must handle a step that is absent.
 */
package com.norrirel.domain.usecase.base.onBoarding

import com.norrirel.domain.models.base.auth.OnBoardingStepEnum
import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetStepOnBoardingUseCase @Inject constructor(
	private val userRepository: UserRepository,
) {
	fun execute(): Flow<OnBoardingStepEnum?> = userRepository.getStepOnBoarding()
}
