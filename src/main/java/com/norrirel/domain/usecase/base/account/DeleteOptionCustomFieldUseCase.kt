/*
 * Deletes one option of a custom field by passing the workspace, field and option ids to the
 * custom fields repository and returning its BaseResult unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import javax.inject.Inject

class DeleteOptionCustomFieldUseCase @Inject constructor(
    val customFieldsManagerRepository: CustomFieldsManagerRepository
): FlowUseCase<DeleteOptionCustomFieldUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Arguments go positionally as workspace, field, option; fieldId and optionId are both
        // String, so swapping them would still compile.
        return customFieldsManagerRepository.deleteOptionCustomField(parameters.workspaceId, parameters.fieldId, parameters.optionId)
    }

    class Params private constructor(
        val workspaceId: Long,
        val fieldId: String,
        val optionId: String
    ) {
        companion object {
            /**
             * create is the only way to build Params.
             */
            @JvmStatic
            fun create(workspaceId: Long, fieldId: String, optionId: String) = Params(
                workspaceId = workspaceId,
                fieldId = fieldId,
                optionId = optionId
            )
        }
    }
}
