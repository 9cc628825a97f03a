/*
 * Calls the custom-fields repository's getAllCustomFields with the given Long and returns its
 * BaseResult<Boolean> unchanged, so any success or error wrapping comes from the repository, not
 * this class.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import javax.inject.Inject

class GetRemoteAllCustomFieldsUseCase @Inject constructor(
    val customFieldsManagerRepository: CustomFieldsManagerRepository
): FlowUseCase<Long, Boolean>() {

    override suspend fun execute(parameters: Long): BaseResult<Boolean> {
        return customFieldsManagerRepository.getAllCustomFields(parameters)
    }
}
