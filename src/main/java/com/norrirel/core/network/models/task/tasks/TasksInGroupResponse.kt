/*
 * Mutable holder of one group's detailed tasks and a more-tasks flag; the id may be null.
 */
package com.norrirel.core.network.models.task.tasks

data class TasksInGroupResponse(
    var id: String?,
    var tasks: List<TaskDetailedItemResponse>,
    var hasMoreTasks: Boolean
)
