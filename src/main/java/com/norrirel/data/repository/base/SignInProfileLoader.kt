/*
 * Saves a sign-in response's user and onboarding data to the repository's data stores, then
 * returns the response mapped to a ProfileInfoModel on every path.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.network.models.base.auth.SignInResponse
import com.norrirel.data.mapper.base.auth.mapResponseToStorage
import com.norrirel.data.mapper.base.auth.toDomainProfileInfoModel
import com.norrirel.domain.models.base.auth.ProfileInfoModel

/**
 * Stores the signed-in user and its onboarding state, and maps the response to a profile.
 */
internal class SignInProfileLoader(
    private val impl: UserRepositoryImpl,
) {

    suspend operator fun invoke(response: SignInResponse): ProfileInfoModel {
        // User params are saved only when the storage mapping yields a non-null model.
        response.user?.let {
            it.mapResponseToStorage()?.let { model ->
                impl.userDataStore.saveUserParams(model)
            }
        }

        // Without a user there is no onboarding to save, so it returns early.
        response.user ?: return response.toDomainProfileInfoModel()

        response.user?.onboarding?.also {
            // Missing onboarding fields are stored as empty strings, overwriting previous values.
            impl.onBoardingDataStore.saveStepOnBoarding(
                step = it.step ?: ""
            )

            impl.onBoardingDataStore.saveActivityOnBoarding(
                activity = it.activity ?: ""
            )

            impl.onBoardingDataStore.savePeoplesOnBoarding(
                peoples = it.peoples ?: ""
            )

            impl.onBoardingDataStore.savePositionOnBoarding(
                position = it.position ?: ""
            )
        } ?: return response.toDomainProfileInfoModel()

        return response.toDomainProfileInfoModel()
    }
}
