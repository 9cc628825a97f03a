/*
 * Caches files attached to tasks, identified by string ids and scoped by task and workspace. The
 * file list is observed as a Flow, links are patched by file id, and saveFiles swaps a task's
 * whole file list in one transaction.
 */
package com.norrirel.core.database.dao.taskManager

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.norrirel.core.database.models.task.file.FileTaskItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface FileTaskDao {

    /**
     * A null workspaceId makes the equality fail, so the Flow then emits empty lists.
     */
    @Query("SELECT * FROM files_task WHERE task_id = :taskId AND workspace_id = :workspaceId")
    fun getFilesByTaskId(taskId: Long, workspaceId: Long?): Flow<List<FileTaskItemEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFile(item: FileTaskItemEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFiles(list: List<FileTaskItemEntity>)

    /**
     * Matches the file id only, with no task or workspace condition.
     */
    @Query("UPDATE files_task SET link = :link WHERE id = :id")
    suspend fun updateLinkByFile(id: String?, link: String?)

    @Update
    suspend fun updateFiles(list: List<FileTaskItemEntity>)

    @Query("DELETE FROM files_task WHERE task_id = :taskId AND workspace_id = :workspaceId")
    suspend fun deleteByTaskId(taskId: Long?, workspaceId: Long?)

    /**
     * The file is removed only when it belongs to the given task and workspace.
     */
    @Query("DELETE FROM files_task WHERE id IN (:fileId) AND task_id = :taskId AND workspace_id = :workspaceId")
    suspend fun deleteById(fileId: String?, taskId: Long, workspaceId: Long?)


    /**
     * Removes all of the task's files before inserting the new ones. A null list leaves the task
     * with no files.
     */
    @Transaction
    suspend fun saveFiles(taskId: Long, workspaceId: Long?, items: List<FileTaskItemEntity>?) {
        deleteByTaskId(taskId, workspaceId)
        items?.let { insertFiles(it) }
    }
}
