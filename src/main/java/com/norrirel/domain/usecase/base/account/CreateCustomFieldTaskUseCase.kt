/*
 * Creates a custom field tied to a task. execute converts the field type enum to its constant name
 * and forwards it with the workspace id, optional config map, service, task id and optional entity
 * type and id. These go to the custom-fields repository, and its BaseResult is returned as is.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import java.util.HashMap
import javax.inject.Inject

class CreateCustomFieldTaskUseCase @Inject constructor(
    val customFieldsManagerRepository: CustomFieldsManagerRepository
) : FlowUseCase<CreateCustomFieldTaskUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Arguments follow the same order as the deal variant, with the Long taskId in the place
        // of dealId; type.name ties the sent string to the enum constant's name.
        return customFieldsManagerRepository.createCustomFieldByTask(
            parameters.workspaceId,
            parameters.type.name,
            parameters.config,
            parameters.service,
            parameters.taskId,
            parameters.entityType,
            parameters.entityId
        )
    }

    /**
     * config is a mutable HashMap held by reference, so entries changed after create are what
     * execute forwards; nullable fields pass through as null.
     */
    class Params private constructor(
        val workspaceId: Long,
        val type: TypeCustomFieldEnum,
        val config: HashMap<String, Any>?,
        val service: String,
        val taskId: Long,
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
                taskId: Long,
                entityType: String?,
                entityId: String?
            ): Params {
                return Params(workspaceId, type, config, service, taskId, entityType, entityId)
            }
        }
    }
}
