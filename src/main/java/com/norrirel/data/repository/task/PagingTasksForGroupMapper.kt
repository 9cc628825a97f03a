/*
 * Turns one group-query row into a short task model through the repository's item mapper.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.TaskEntity
import com.norrirel.core.database.models.task.tasks.TasksForGroupEmbeddedBaseModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel

internal class PagingTasksForGroupMapper(
    private val repository: TaskManagerRepositoryImpl
) {
    suspend operator fun invoke(model: TasksForGroupEmbeddedBaseModel): TaskShortItemModel {
        // A missing task is replaced by a default TaskEntity, so no row is dropped.
        return repository.taskItemMapper.mapEntityToDomain(model.task ?: TaskEntity())
    }
}
