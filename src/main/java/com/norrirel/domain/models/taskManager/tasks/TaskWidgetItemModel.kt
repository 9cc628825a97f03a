/*
 * Holds one task's data for a widget item; every field is nullable and assignees are plain
 * strings.
 */
package com.norrirel.domain.models.taskManager.tasks

data class TaskWidgetItemModel(
	var taskId: Long? = null,
	var title: String? = "",
	var completed: Boolean? = false,
	var priority: Int? = null,
	var type: String? = null,
	var duration: Long? = null,
	var time: Long? = null,
	var assignees: List<String>? = emptyList()
)
