/*
 * Wraps a TasksInGroupModel together with a non-null success flag.
 */
package com.norrirel.domain.models.taskManager.tasks.expandapleList

data class GroupTaskModel(
	var success: Boolean,
	var group: TasksInGroupModel
)
