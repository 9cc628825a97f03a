/*
 * Adds a named, coloured option to a workspace's custom field. It passes the four Params values
 * unchanged to CustomFieldsManagerRepository.createOptionCustomField and returns that call's
 * BaseResult<Boolean>.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import javax.inject.Inject

class CreateOptionCustomFieldUseCase @Inject constructor(
    val customFieldsManagerRepository: CustomFieldsManagerRepository
) : FlowUseCase<CreateOptionCustomFieldUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // The arguments go in the same order as the Params fields, and no values are checked or
        // transformed here.
        return customFieldsManagerRepository.createOptionCustomField(
            parameters.workspaceId,
            parameters.fieldId,
            parameters.name,
            parameters.color
        )
    }

    /**
     * The constructor is private, so the only way to build Params is through create.
     */
    class Params private constructor(
        val workspaceId: Long,
        val fieldId: String,
        val name: String,
        val color: String
    ) {
        companion object {
            @JvmStatic
            fun create(workspaceId: Long, fieldId: String, name: String, color: String): Params {
                return Params(workspaceId, fieldId, name, color)
            }
        }
    }
}
