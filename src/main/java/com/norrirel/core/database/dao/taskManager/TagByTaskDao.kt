/*
 * Links tags to tasks through tag_task rows and reads a task's links in one workspace as embedded
 * models, either once or as a Flow. saveTagsByTask replaces a task's links atomically using
 * upserts, so keys that already exist are updated rather than rejected.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.norrirel.core.database.models.task.tags.TagByTaskIdEmbeddedBaseModel
import com.norrirel.core.database.models.task.tags.TagByTaskItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TagByTaskDao {

    /**
     * IN with one bound value acts as equality, and a null taskId matches nothing.
     */
    @Query("SELECT * FROM tag_task WHERE task_id IN (:taskId) AND workspace_id = :workspaceId")
    @Transaction
    suspend fun getTagsByTaskId(taskId: Long?, workspaceId: Long): List<TagByTaskIdEmbeddedBaseModel>

    @Upsert
    suspend fun upsertTagByTask(item: TagByTaskItemEntity)

    @Upsert
    suspend fun upsertTagsByTask(items: List<TagByTaskItemEntity>)

    @Update
    suspend fun updateTagsByTask(items: List<TagByTaskItemEntity>)

    @Query("DELETE FROM tag_task WHERE tag_id = :tagId")
    suspend fun deleteTagById(tagId: Long)

    @Query("SELECT * FROM tag_task WHERE task_id IN (:taskId) AND workspace_id = :workspaceId")
    fun getFlowTagsByTaskId(taskId: Long?, workspaceId: Long): Flow<List<TagByTaskIdEmbeddedBaseModel>>

    @Query("DELETE FROM tag_task WHERE task_id IN (:taskId)")
    suspend fun deleteTagsByTaskId(taskId: Long?)

    /**
     * Deleting first drops links missing from items. With a null taskId nothing is deleted and
     * items are only upserted.
     */
    @Transaction
    suspend fun saveTagsByTask(taskId: Long?, items: List<TagByTaskItemEntity>?) {
        deleteTagsByTaskId(taskId)
        items?.let {
            upsertTagsByTask(it)
        }
    }
}
