/*
 * Moves a custom field by forwarding workspace, field, service and an optional target entity to
 * the custom fields repository, returning its BaseResult as is.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import javax.inject.Inject

class TransferCustomFieldUseCase @Inject constructor(
    val customFieldsManagerRepository: CustomFieldsManagerRepository
) : FlowUseCase<TransferCustomFieldUseCase.Params, Boolean>() {
    /**
     * Arguments pass in the same order as in Params, so entityType and entityId reach the
     * repository unchanged when null.
     */
    override suspend fun execute(parameters: Params): BaseResult<Boolean> = customFieldsManagerRepository.transferCustomField(
        parameters.workspaceId,
        parameters.fieldId,
        parameters.service,
        parameters.entityType,
        parameters.entityId
    )

    /**
     * entityType and entityId are nullable on their own; nothing here requires both to be set
     * together.
     */
    class Params private constructor(
        val workspaceId: Long,
        val fieldId: String,
        val service: String,
        val entityType: String?,
        val entityId: String?
    ){
        companion object {
            @JvmStatic
            fun create(workspaceId: Long, fieldId: String, service: String, entityType: String?, entityId: String?) = Params(workspaceId, fieldId, service, entityType, entityId)
        }
    }
}
