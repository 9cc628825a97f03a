/*
 * Bundles task items under an optional type and an id, with a flag saying whether further tasks
 * exist beyond this list.
 */
package com.norrirel.domain.models.taskManager.tasks.expandapleList

import com.norrirel.domain.models.taskManager.tasks.TaskResponseItemModel

data class TasksInGroupModel(
    var type: String? = null,
    var id: String?,
    var tasks: List<TaskResponseItemModel>,
    var hasMoreTasks: Boolean
)
