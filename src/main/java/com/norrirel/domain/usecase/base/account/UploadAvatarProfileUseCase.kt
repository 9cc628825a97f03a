/*
 * Uploads a profile avatar by passing the AvatarSaveParamsObjectModel as is to
 * UserRepository.uploadAvatarProfile and returning its BaseResult<Boolean> unchanged. There is no
 * separate Params class, because the model itself serves as the input.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.repository.base.UserRepository

import javax.inject.Inject

class UploadAvatarProfileUseCase @Inject constructor(
    private val userRepository: UserRepository
) : FlowUseCase<AvatarSaveParamsObjectModel, Boolean>() {
    override suspend fun execute(parameters: AvatarSaveParamsObjectModel): BaseResult<Boolean> {
        return userRepository.uploadAvatarProfile(
            data = parameters
        )
    }
}
