/*
 * Sends the current, new and confirmation passwords to the user repository and returns its result
 * unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class ChangePasswordUserUseCase @Inject constructor(
    private val userRepository: UserRepository
) : FlowUseCase<ChangePasswordUserUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Named arguments keep the three same-typed strings in their right places. Nothing here
        // checks them, for example that the new password matches the confirmation.
        return userRepository.changePassword(
            currentPassword = parameters.currentPassword,
            newPassword = parameters.newPassword,
            confirmPassword = parameters.confirmPassword
        )
    }

    /**
     * The private constructor leaves create as the only way to build Params.
     */
    class Params private constructor(
        val currentPassword: String,
        val newPassword: String,
        val confirmPassword: String
    ) {
        companion object {
            @JvmStatic
            fun create(currentPassword: String, newPassword: String, confirmPassword: String): Params {
                return Params(currentPassword, newPassword, confirmPassword)
            }
        }
    }

}
