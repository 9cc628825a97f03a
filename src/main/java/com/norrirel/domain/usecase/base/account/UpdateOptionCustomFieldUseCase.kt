/*
 * Changes the name and color of one option of a custom field. It sends the workspace, field and
 * option ids together with the new name and color to the base custom-field repository and returns
 * its BaseResult<Boolean> unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import javax.inject.Inject

class UpdateOptionCustomFieldUseCase @Inject constructor(val customFieldsManagerRepository: CustomFieldsManagerRepository) :
    FlowUseCase<UpdateOptionCustomFieldUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Named arguments bind each value to its repository parameter. fieldId, optionId, name and
        // color are all Strings, so a positional mix-up among them would still compile, and the
        // names guard against that.
        return customFieldsManagerRepository.updateOptionCustomField(
            workspaceId = parameters.workspaceId,
            fieldId = parameters.fieldId,
            optionId = parameters.optionId,
            name = parameters.name,
            color = parameters.color
        )
    }

    class Params private constructor(
        val workspaceId: Long,
        val fieldId: String,
        val optionId: String,
        val name: String,
        val color: String
    ) {
        companion object {
            @JvmStatic
            fun create(
                workspaceId: Long,
                fieldId: String,
                optionId: String,
                name: String,
                color: String
            ) = Params(
                workspaceId = workspaceId,
                fieldId = fieldId,
                optionId = optionId,
                name = name,
                color = color
            )
        }
    }
}
