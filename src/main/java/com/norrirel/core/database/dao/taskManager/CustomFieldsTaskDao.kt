package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norrirel.core.database.models.task.customFields.CustomFieldsTaskItemEntity
import kotlinx.coroutines.flow.Flow

/**
 * One dataJson string is kept per task and workspace. It is stored and returned without parsing.
 */
@Dao
interface CustomFieldsTaskDao {

    @Query("SELECT dataJson FROM custom_fields WHERE taskId = :taskId AND workspaceId = :workspaceId")
    fun getFlowCustomFieldsByTaskId(taskId: Long, workspaceId: Long): Flow<String>

    @Query("SELECT dataJson FROM custom_fields WHERE taskId = :taskId AND workspaceId = :workspaceId")
    suspend fun getCustomFieldsByTaskId(taskId: Long, workspaceId: Long): String?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCustomFields(item: CustomFieldsTaskItemEntity)

    /**
     * This is a blocking read. Room rejects it on the main thread unless main-thread queries are
     * allowed.
     */
    @Query("SELECT dataJson FROM custom_fields WHERE taskId = :taskId AND workspaceId = :workspaceId")
    fun getCustomFieldByTask(taskId: Long, workspaceId: Long): String

    @Query("DELETE FROM custom_fields WHERE taskId = :taskId AND workspaceId = :workspaceId")
    suspend fun deleteById(taskId: Long, workspaceId: Long)


    /**
     * Writes nothing when the task has no row yet; insertCustomFields creates that row.
     */
    @Query("UPDATE custom_fields SET dataJson = :customFields WHERE taskId = :taskId AND workspaceId = :workspaceId")
    suspend fun updateCustomFieldsByTaskId(taskId: Long, workspaceId: Long, customFields: String)

}
