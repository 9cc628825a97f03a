/*
 * Saves each non-null onboarding field to the repository's onboarding data store, then reduces the
 * response's success flag to a Boolean.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.network.models.BaseResponse
import com.norrirel.domain.models.base.auth.OnBoardingStepEnum

/**
 * Persists the onboarding fields present in a response and reports success.
 */
internal class OnBoardingResponseSaver(
    private val step: OnBoardingStepEnum?,
    private val position: String?,
    private val peoples: String?,
    private val activity: String?,
    private val impl: UserRepositoryImpl,
) {

    suspend operator fun invoke(response: BaseResponse): Boolean {
        // Null fields are skipped, keeping earlier stored values; saving happens even when the
        // response reports failure.
        step?.name?.let { impl.onBoardingDataStore.saveStepOnBoarding(it) }
        position?.let { impl.onBoardingDataStore.savePositionOnBoarding(it) }
        peoples?.let { impl.onBoardingDataStore.savePeoplesOnBoarding(it) }
        activity?.let { impl.onBoardingDataStore.saveActivityOnBoarding(it) }
        // A null success counts as false.
        return response.success == true
    }
}
