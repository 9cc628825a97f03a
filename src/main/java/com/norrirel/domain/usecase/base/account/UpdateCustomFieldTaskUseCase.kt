/*
 * Updates the value of one custom field on a task: execute unpacks Params and forwards them to the
 * task custom-field repository, returning its BaseResult<Boolean> unchanged. It mirrors the deal
 * variant except that the task is identified by a Long id rather than a String. Params must be
 * built through create, since its constructor is private.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum
import com.norrirel.domain.repository.task.CustomFieldsTaskManagerRepository
import java.util.HashMap
import javax.inject.Inject

class UpdateCustomFieldTaskUseCase @Inject constructor(val customFieldsTaskManagerRepository: CustomFieldsTaskManagerRepository) :
    FlowUseCase<UpdateCustomFieldTaskUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        return customFieldsTaskManagerRepository.updateCustomFieldValue(
            parameters.taskId,
            parameters.workspaceId,
            parameters.fieldId,
            parameters.type,
            parameters.value
        )
    }

    /**
     * All five values are required and non-null. The value map handed to create is kept as the
     * same instance, so edits to it before execute runs reach the repository.
     */
    class Params private constructor(
        val taskId: Long,
        val workspaceId: Long,
        val fieldId: String,
        val type: TypeCustomFieldEnum,
        val value: HashMap<String, Any>
    ) {
        companion object {
            @JvmStatic
            fun create(
                taskId: Long,
                workspaceId: Long,
                fieldId: String,
                type: TypeCustomFieldEnum,
                value: HashMap<String, Any>
            ) = Params(
                taskId = taskId,
                workspaceId = workspaceId,
                fieldId = fieldId,
                type = type,
                value = value
            )
        }
    }
}
