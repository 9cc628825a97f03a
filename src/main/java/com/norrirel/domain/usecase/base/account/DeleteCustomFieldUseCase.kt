/*
 * Deletes a custom field in a workspace by passing the workspace id and field id straight to the
 * custom fields repository and returning its BaseResult.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import javax.inject.Inject

class DeleteCustomFieldUseCase @Inject constructor(
    val customFieldsManagerRepository: CustomFieldsManagerRepository
): FlowUseCase<DeleteCustomFieldUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return customFieldsManagerRepository.deleteCustomField(parameters.workspaceId, parameters.fieldId)
    }

    class Params private constructor(
        val workspaceId: Long,
        val fieldId: String
    ) {
        companion object {
            @JvmStatic
            fun create(workspaceId: Long, fieldId: String) = Params(
                workspaceId = workspaceId,
                fieldId = fieldId
            )
        }
    }
}
