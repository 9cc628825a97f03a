/*
 * Stores each task's custom fields as one nullable String through CustomFieldsTaskDao, keyed by
 * task id and workspace id. Reads come either as a Flow or as a suspend call. Writes insert a
 * whole entity, and deletion uses the same two keys. Every method forwards to the DAO, and only
 * insertCustomFields adds a null check.
 */
package com.norrirel.core.database.repository.task

import com.norrirel.core.database.dao.taskManager.CustomFieldsTaskDao
import com.norrirel.core.database.models.task.customFields.CustomFieldsTaskItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CustomFieldsTaskDataBaseRepository @Inject constructor(
    private val customFieldsTaskDao: CustomFieldsTaskDao
) {

    /** ---------------------------------------- TASK CUSTOM FIELDS FLOW ---------------------------------------- */

    fun getFlowCustomFieldsByTaskId(
        taskId: Long,
        workspaceId: Long
    ): Flow<String?> {
        // A task without a stored row yet gives null, as the suspend getter below does.
        return customFieldsTaskDao.getFlowCustomFieldsByTaskId(
            taskId = taskId,
            workspaceId = workspaceId
        )
    }

    /** ---------------------------------------- TASK CUSTOM FIELDS ROOM ---------------------------------------- */

    suspend fun getCustomFieldsByTaskId(
        taskId: Long,
        workspaceId: Long,
    ): String? {
        // This is a one-shot read of the same String that the Flow getter above streams.
        return customFieldsTaskDao.getCustomFieldsByTaskId(
            taskId = taskId,
            workspaceId = workspaceId
        )
    }

    /**
     * A null item skips the DAO call, so nothing is written.
     */
    suspend fun insertCustomFields(item: CustomFieldsTaskItemEntity?){
        item?.let { customFieldsTaskDao.insertCustomFields(item = it) }
    }

    /**
     * This deletes by the task and workspace pair that the getters also use.
     */
    suspend fun deleteById(taskId: Long, workspaceId: Long) {
        customFieldsTaskDao.deleteById(taskId = taskId, workspaceId = workspaceId)
    }
}
