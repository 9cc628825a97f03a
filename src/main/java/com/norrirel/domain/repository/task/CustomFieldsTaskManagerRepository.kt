/*
 * Declares reads and writes of custom field values on a task. Values travel as untyped
 * HashMap<String, Any> maps, so readers must know each field's keys. Remote calls take the field
 * id, and updates also take a TypeCustomFieldEnum.
 */
package com.norrirel.domain.repository.task

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.customField.TypeCustomFieldEnum

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface CustomFieldsTaskManagerRepository {
    // Local requests
    fun getFlowCustomFieldsTask(taskId: Long, workspaceId: Long): Flow<List<HashMap<String, Any>>>
    suspend fun getCustomFieldsTask(taskId: Long, workspaceId: Long): List<HashMap<String, Any>>

    // Remote requests
    suspend fun updateCustomFieldValue(
        taskId: Long,
        workspaceId: Long,
        fieldId: String,
        type: TypeCustomFieldEnum,
        value: HashMap<String, Any>
    ): BaseResult<Boolean>

    /**
     * Takes the same ids as disapproveCustomFieldValue; the two differ only in the call made.
     */
    suspend fun approveCustomFieldValue(
        taskId: Long,
        workspaceId: Long,
        userId: String,
        fieldId: String
    ): BaseResult<Boolean>

    suspend fun disapproveCustomFieldValue(
        taskId: Long,
        workspaceId: Long,
        userId: String,
        fieldId: String
    ): BaseResult<Boolean>

}
