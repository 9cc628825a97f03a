/*
 * Fetches the current user's profile from the user repository and returns its result unchanged;
 * the use case takes no input, so callers pass Unit.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.auth.ProfileInfoModel
import com.norrirel.domain.repository.base.UserRepository
import javax.inject.Inject

class GetRemoteInfoUserUseCase @Inject constructor(
    val userRepository: UserRepository
) : FlowUseCase<Unit, ProfileInfoModel>() {
    override suspend fun execute(parameters: Unit): BaseResult<ProfileInfoModel> = userRepository.getRemoteInfoUser()
}
