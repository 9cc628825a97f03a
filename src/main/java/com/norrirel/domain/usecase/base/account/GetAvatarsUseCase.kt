/*
 * Calls the avatar repository's getAvatars through the FlowUseCase base. It takes no input, so
 * callers pass Unit, and it yields a BaseResult of Boolean.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.AvatarManagerRepository
import javax.inject.Inject

class GetAvatarsUseCase @Inject constructor(
    val avatarRepository: AvatarManagerRepository
): FlowUseCase<Unit, Boolean>() {
    override suspend fun execute(parameters: Unit): BaseResult<Boolean> =
        avatarRepository.getAvatars()
}
