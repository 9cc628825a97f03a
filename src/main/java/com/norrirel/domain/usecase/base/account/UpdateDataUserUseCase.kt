/*
 * Sends user profile fields (first name, last name, about text and language) to the user
 * repository and returns its BaseResult<Boolean> as is. No user id is passed, so which user is
 * updated is left to the repository.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject

class UpdateDataUserUseCase @Inject constructor(val userRepository: UserRepository) :
    FlowUseCase<UpdateDataUserUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return userRepository.updateDataUser(
            parameters.firstName,
            parameters.lastName,
            parameters.about,
            parameters.language
        )
    }

    /**
     * All four strings are non-null. An empty string is passed through as given, not treated as a
     * missing value.
     */
    class Params private constructor(
        val firstName: String,
        val lastName: String,
        val about: String,
        val language: String
    ) {
        companion object {
            @JvmStatic
            fun create(firstName: String, lastName: String, about: String, language: String) =
                Params(
                    firstName = firstName,
                    lastName = lastName,
                    about = about,
                    language = language
                )
        }
    }
}
