/*
 * Keeps ordered task lists for groupings in tasks_for_group. Each list is identified by a type
 * string, a type_id and the workspace. The lists are paged by position, filled by upserts, and
 * reordered only by a shift that moves a whole group down one slot.
 */
package com.norrirel.core.database.dao.taskManager.tasks

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.norrirel.core.database.models.task.tasks.TasksForGroupEmbeddedBaseModel
import com.norrirel.core.database.models.task.tasks.TasksForGroupEntity

@Dao
interface TasksForGroupDao {
    /**
     * Matches on type as well as type_id, and returns null when the group has no rows.
     */
    @Query("SELECT MAX(position) from tasks_for_group WHERE type = :type AND type_id = :type_id AND workspace_id = :workspaceId")
    suspend fun getMaxPositionTasksForGroup(type: String, type_id: String, workspaceId: Long): Long?

    @Query("SELECT * FROM tasks_for_group WHERE task_id = :taskId AND workspace_id = :workspaceId")
    suspend fun getTask(taskId: Long, workspaceId: Long): TasksForGroupEntity?

    @Query("DELETE FROM tasks_for_group WHERE task_id= :taskId AND workspace_id = :workspaceId")
    suspend fun deleteTask(taskId: Long, workspaceId: Long)

    /**
     * Removes the task from every group whose type_id differs, keeping only its row in groupById.
     * With a null groupById the comparison is never true, so nothing is deleted.
     */
    @Query("DELETE FROM tasks_for_group WHERE task_id= :taskId AND type_id != :groupById AND workspace_id = :workspaceId")
    suspend fun deleteTaskByGroup(taskId: Long, groupById: String?, workspaceId: Long)

    @Query("DELETE FROM tasks_for_group WHERE task_id= :taskId AND workspace_id = :workspaceId")
    suspend fun deleteTaskById(taskId: Long?, workspaceId: Long)

    @Transaction
    @Query("SELECT * FROM tasks_for_group WHERE type = :groupBy AND type_id = :groupById AND workspace_id = :workspaceId ORDER BY position ASC")
    fun pagingTasksForGroup(groupBy: String, groupById: String, workspaceId: Long): PagingSource<Int, TasksForGroupEmbeddedBaseModel>

    @Upsert
    suspend fun upsertTaskForGroup(item: TasksForGroupEntity)

    @Upsert
    suspend fun upsertTasksForGroup(items: List<TasksForGroupEntity>)

    @Query("DELETE FROM tasks_for_group WHERE type= :groupBy AND type_id = :groupById AND workspace_id = :workspaceId")
    suspend fun deleteAll(groupBy: String, groupById: String, workspaceId: Long)

    /**
     * Has no position bound, so every row in the group moves and the lowest slot opens. For
     * example, 0, 1, 2 become 1, 2, 3.
     */
    @Query("UPDATE tasks_for_group SET position = position + 1 WHERE type = :groupBy AND type_id = :groupById AND workspace_id = :workspaceId")
    suspend fun increasePosition(workspaceId: Long, groupBy: String?, groupById: String?)
}
