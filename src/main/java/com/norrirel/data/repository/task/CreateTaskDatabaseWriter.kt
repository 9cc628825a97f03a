/*
 * Upserts a task into the local database and, for a subtask, appends its id to the parent's stored
 * list of subtask ids. The parent list is kept as JSON text, then read, extended and written back
 * through the database handle passed in.
 */
package com.norrirel.data.repository.task

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.taskManager.tasks.TaskResponseDetailedItemModel

class CreateTaskDatabaseWriter(
    private val repository: TaskManagerRepositoryImpl,
    private val task: TaskResponseDetailedItemModel,
    private val workspaceId: Long,
    private val gson: Gson,
) : suspend (AppDatabase) -> Unit {
    override suspend fun invoke(database: AppDatabase) {
        val taskEntity = repository.taskItemMapper.mapDomainToEntity(task)
        database.tasksDao().upsertTask(taskEntity)
        if (task.parentId != null) {
            val taskSubTasksIds =
                database.tasksDao().getTaskSubTasksIds(task.parentId!!, workspaceId)
            // A null or empty stored value starts a fresh list, so stored "[3]" with task id 7
            // becomes "[3,7]".
            val parentSubTasksIds: MutableList<Long> = if (taskSubTasksIds?.isEmpty() == true || taskSubTasksIds == null) {
                mutableListOf()
            } else {
                gson.fromJson<List<Long>>(
                    taskSubTasksIds,
                    object : TypeToken<List<Long>>() {}.type
                ).toMutableList()
            }

            parentSubTasksIds.add(task.id)
            database
                .tasksDao()
                .updateSubTasksIds(
                    subtaskIds = gson.toJson(parentSubTasksIds),
                    taskId = task.parentId,
                    workspaceId = workspaceId
                )
        }
    }
}
