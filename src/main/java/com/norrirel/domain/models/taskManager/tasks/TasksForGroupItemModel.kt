/*
 * Pairs a required type id with an optional list of short tasks.
 */
package com.norrirel.domain.models.taskManager.tasks

data class TasksForGroupItemModel(
	var typeId: String,
	var tasks: List<TaskShortItemModel>? = null
)
