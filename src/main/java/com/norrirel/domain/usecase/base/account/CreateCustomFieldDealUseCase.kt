/*
 * Creates a custom field tied to a deal. execute turns the field type enum into its constant name
 * and passes it on with the workspace id, optional config map, service, deal id and optional
 * entity type and id. These go to the custom-fields repository, and its BaseResult is returned
 * unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import java.util.HashMap
import javax.inject.Inject

class CreateCustomFieldDealUseCase @Inject constructor(
    val customFieldsManagerRepository: CustomFieldsManagerRepository
) : FlowUseCase<CreateCustomFieldDealUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // type.name is the Kotlin enum constant's name, so renaming a TypeCustomFieldEnum constant
        // changes the string sent to the repository.
        return customFieldsManagerRepository.createCustomFieldByDeal(
            parameters.workspaceId,
            parameters.type.name,
            parameters.config,
            parameters.service,
            parameters.dealId,
            parameters.entityType,
            parameters.entityId
        )
    }

    /**
     * dealId is a String here, whereas the task variant takes a Long taskId; config, entityType
     * and entityId may be null and are forwarded unchanged.
     */
    class Params private constructor(
        val workspaceId: Long,
        val type: TypeCustomFieldEnum,
        val config: HashMap<String, Any>?,
        val service: String,
        val dealId: String,
        val entityType: String?,
        val entityId: String?
    ) {
        companion object {
            @JvmStatic
            fun create(
                workspaceId: Long,
                type: TypeCustomFieldEnum,
                config: HashMap<String, Any>?,
                service: String,
                dealId: String,
                entityType: String?,
                entityId: String?
            ): Params {
                return Params(workspaceId, type, config, service, dealId, entityType, entityId)
            }
        }
    }
}
