/*
 * Sends an onboarding update to UserRepository: callers build a Params through Params.create, and
 * execute passes its five fields by name into changeOnBoarding and returns the repository's
 * BaseResult as is.
 */
package com.norrirel.domain.usecase.base.onBoarding

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.auth.OnBoardingStepEnum
import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject

class ChangeOnBoardingUseCase @Inject constructor(
	private val userRepository: UserRepository,
) : FlowUseCase<ChangeOnBoardingUseCase.Params, Boolean>() {

	override suspend fun execute(parameters: Params): BaseResult<Boolean> {
		return userRepository.changeOnBoarding(
			step = parameters.step,
			isCompleted = parameters.isCompleted,
			position = parameters.position,
			peoples = parameters.peoples,
			activity = parameters.activity
		)
	}

	/**
	 * The constructor is private, so callers build Params through create; step may be null, and
	 * position, peoples and activity default to null when omitted.
	 */
	class Params private constructor(
		val step: OnBoardingStepEnum? = null,
		val isCompleted: Boolean,
		val position: String? = null,
		val peoples: String? = null,
		val activity: String? = null
	) {
		companion object {
			@JvmStatic
			fun create(
				step: OnBoardingStepEnum?,
				isCompleted: Boolean,
				position: String? = null,
				peoples: String? = null,
				activity: String? = null
			): Params {
				return Params(
					step = step,
					isCompleted = isCompleted,
					position = position,
					peoples = peoples,
					activity = activity,
				)
			}
		}
	}
}
