/*
 * Rebuilds the widget task rows from a response: all stored widget rows are cleared, each task is
 * paired with a numbered widget row and its mapped entity, and both lists are saved.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.TaskEntity
import com.norrirel.core.database.models.task.tasks.TasksForWidgetEntity
import com.norrirel.core.network.models.task.tasks.TaskItemResponse

/**
 * Заменяет сохранённые задачи для виджетов задачами из ответа (вызывать внутри [runAsTransaction]).
 */
internal suspend fun TaskManagerRepositoryImpl.upsertRemoteTasksByWidget(
    tasks: List<TaskItemResponse>,
    workspaceId: Long,
    date: Long
) {
    // Clearing first means tasks absent from the response keep no widget rows; an empty list
    // leaves none at all.
    tasksForWidgetDataBaseRepository.deleteAll()

    var position = 0L

    tasks.map {
        // Positions start at 1 and follow response order, so three tasks get 1, 2 and 3.
        position += 1L

        TasksForWidgetEntity(
            task_id = it.id,
            workspace_id = workspaceId,
            position = position,
            date = date
        ) to taskItemMapper.mapResponseToEntity(it)
    }.unzip().let { (tasksForWidget, tasksEntity) ->
        taskDataBaseRepository.upsertTasks(tasksEntity)
        tasksForWidgetDataBaseRepository.upsertTasksForWidget(tasksForWidget)
    }
}
