/*
 * Holds each task's custom fields as one text value in custom_fields_task, keyed by task and
 * workspace. The value can be read as a Flow, through a suspend call or through a blocking call.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrirel.core.database.models.task.customFields.CustomFieldsTaskItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CustomFieldsTaskDao {

    /**
     * Emits null when the task has no row.
     */
    @Query("SELECT custom_fields FROM custom_fields_task WHERE task_id = :taskId AND workspace_id = :workspaceId")
    fun getFlowCustomFieldsByTaskId(taskId: Long, workspaceId: Long): Flow<String?>

    @Query("SELECT custom_fields FROM custom_fields_task WHERE task_id = :taskId AND workspace_id = :workspaceId")
    suspend fun getCustomFieldsByTaskId(taskId: Long, workspaceId: Long): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCustomFields(item: CustomFieldsTaskItemEntity)

    /**
     * Blocking read. Room refuses it on the main thread unless main-thread queries are allowed.
     */
    @Query("SELECT custom_fields FROM custom_fields_task WHERE task_id = :taskId AND workspace_id = :workspaceId")
    fun getCustomFieldByTask(taskId: Long, workspaceId: Long): String?

    @Query("DELETE FROM custom_fields_task WHERE task_id = :taskId AND workspace_id = :workspaceId")
    suspend fun deleteById(taskId: Long, workspaceId: Long)


    /**
     * Changes only a row that already exists, so nothing happens when the task has none.
     * insertCustomFields, by contrast, creates the row or replaces it.
     */
    @Query("UPDATE custom_fields_task SET custom_fields = :customFields WHERE task_id = :taskId AND workspace_id = :workspaceId")
    suspend fun updateCustomFieldsByTaskId(taskId: Long, workspaceId: Long, customFields: String)

}
