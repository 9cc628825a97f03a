package com.norrirel.core.database.repository.task

import androidx.sqlite.db.SimpleSQLiteQuery

import com.norrirel.core.database.dao.taskManager.tasks.TasksDao
import com.norrirel.core.database.models.DailyCountTasksEntity
import com.norrirel.core.database.models.TaskEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

/**
 * Repository class for managing task data operations.
 *
 * @property tasksDao DAO for managing tasks in the database.
 */
class TaskDataBaseRepository @Inject constructor(
    private val tasksDao: TasksDao
) {

    /**
     * Saves a list of tasks for a specific date.
     *
     * @param workspaceId The ID of the workspace.
     * @param projectId The ID of the project.
     * @param tasks The list of tasks.
     */
    suspend fun saveTasksByDate(
        date: Long,
        executor: String?,
        projectId: Long,
        workspaceId: Long,
        tasks: List<TaskEntity>
    ) {
        // Arguments must be added in the same order as their "?" placeholders. Date and workspace
        // come first because the first clause uses them.
        val args = mutableListOf<Any?>().apply {
            add(date)
            add(workspaceId)
        }

        val sql = buildString {
            append("DELETE FROM tasks WHERE dueDateTime = ? AND workspace_id = ? ")

            // A projectId of zero or less adds no project filter, so the delete covers every
            // project in the workspace for that date.
            if (projectId > 0) {
                append("AND project_id = ? ")
                // Added right after its clause so this argument lines up with the placeholder just
                // appended.
                args.add(projectId)
            }

            // A null or empty executor adds no user filter, so the delete removes tasks of all
            // users. For example, projectId 0 and executor "u1" give "...workspace_id = ? AND
            // user_id = ?" with args [date, workspaceId, "u1"].
            if (!executor.isNullOrEmpty()) {
                append("AND user_id = ?")
                args.add(executor)
            }
        }

        // The DELETE query sets which existing rows are targeted. The new tasks are handed to the
        // DAO together with it.
        tasksDao.saveTasks(SimpleSQLiteQuery(sql, args.toTypedArray()), tasks)
    }

    /**
     * Saves a list of tasks for a specific board.
     *
     * @param workspaceId The ID of the workspace.
     * @param tasks The list of tasks.
     */
    suspend fun saveTasksByBoard(
        boardId: Long,
        workspaceId: Long,
        tasks: List<TaskEntity>
    ) {
        val args = mutableListOf<Any?>().apply {
            add(boardId)
            add(workspaceId)
        }

        // Targets every task row of one board within the workspace.
        tasksDao.saveTasks(SimpleSQLiteQuery("DELETE FROM tasks WHERE board_id = ? AND workspace_id = ?", args.toTypedArray()), tasks)
    }

    /**
     * Saves a list of tasks by group.
     *
     * @param workspaceId The ID of the workspace.
     * @param tasks The list of tasks.
     */
    suspend fun saveTasksByGroups(workspaceId: Long, tasks: List<TaskEntity>) {
        val args = mutableListOf<Any?>().apply {
            add(workspaceId)
        }

        // The widest scope of the three save methods. The query targets every task in the
        // workspace, whatever its date or board.
        tasksDao.saveTasks(SimpleSQLiteQuery("DELETE FROM tasks WHERE workspace_id = ? ", args.toTypedArray()), tasks)
    }

    /**
     * Retrieves the base information of a task as a flow.
     *
     * @param taskId The ID of the task.
     * @param workspaceId The ID of the workspace.
     * @return A flow emitting the task entity.
     */
    fun getTaskLocalBaseByTaskId(taskId: Long?, workspaceId: Long?): Flow<TaskEntity?> = tasksDao.getTaskLocalBaseByTaskId(taskId, workspaceId)

    /**
     * Retrieves the detailed information of a task.
     *
     * @param taskId The ID of the task.
     * @param workspaceId The ID of the workspace.
     * @return The task entity.
     */
    suspend fun getTaskLocalDetailed(taskId: Long, workspaceId: Long) = tasksDao.getTaskLocalDetailed(taskId, workspaceId)

    /**
     * Updates the count of attachments for a task.
     *
     * @param taskId The ID of the task.
     * @param countAttachment The count of attachments.
     */
    suspend fun updateCountAttahmentByTask(taskId: Long, countAttachment: Int) = tasksDao.updateCountAttachment(taskId, countAttachment)

    /**
     * Retrieves the assignees of a task.
     *
     * @param taskId The ID of the task.
     * @param workspaceId The ID of the workspace.
     * @return The assignees of the task.
     */
    suspend fun getAssigneesByTaskId(taskId: Long?, workspaceId: Long?): String? = tasksDao.getAssigneesByTaskId(taskId, workspaceId)

    /**
     * Inserts or updates a list of tasks.
     *
     * @param tasks The list of tasks.
     */
    suspend fun upsertTasks(tasks: List<TaskEntity>) = tasksDao.upsertTasks(tasks)

    /**
     * Inserts or updates a task.
     *
     * @param task The task.
     */
    suspend fun upsertTask(task: TaskEntity) = tasksDao.upsertTask(task)

    /**
     * Updates the assignees of a task.
     *
     * @param taskId The ID of the task.
     * @param workspaceId The ID of the workspace.
     * @param assignees The assignees of the task.
     */
    suspend fun updateAssigneeByTaskId(
        taskId: Long?,
        workspaceId: Long?,
        assignees: String?
    ) = tasksDao.updateAssigneeByTaskId(assignees, taskId, workspaceId)


    /**
     * taskId may be null here, while workspaceId is required.
     */
    suspend fun updateRepeated(taskId: Long?, workspaceId: Long, enabled: Boolean) = tasksDao.updateRepeated(taskId, workspaceId, enabled)

    fun getTasksLocalBaseByCalendarDay(date: Long, workspaceId: Long) =
        tasksDao.getTasksLocalBaseByCalendarDay(date, workspaceId)

    fun getFlowSubsTasksById(taskId: Long, workspaceId: Long) =
        tasksDao.getFlowSubsTasksById(taskId, workspaceId)

    /**
     * Arguments are workspaceId then taskId, the reverse of deleteTask in the TasksFor*
     * repositories.
     */
    suspend fun deleteTask(workspaceId: Long, taskId: Long) =
        tasksDao.deleteTask(workspaceId, taskId)

    suspend fun deleteTasksByParentId(workspaceId: Long, taskId: Long) =
        tasksDao.deleteTasksByParentId(workspaceId, taskId)

    suspend fun getTasksCount(month: Int, year: Int, workspaceId: Long) =
        tasksDao.getTasksCount(month = month, year = year, workspaceId = workspaceId)

    suspend fun saveTasksCount(
        month: Int,
        year: Int,
        workspaceId: Long,
        items: List<DailyCountTasksEntity>
    ) = tasksDao.saveTasksCount(
        month = month,
        year = year,
        workspaceId = workspaceId,
        items = items
    )
}
