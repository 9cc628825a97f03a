/*
 * Carries a day's tasks and subtasks as two separate lists of the same item type, both empty
 * unless supplied.
 */
package com.norrirel.core.network.models.task.tasks

import com.norrirel.core.network.models.ModelResponse

data class TasksForDayResponse(
    val success: Boolean,
    val hasMore: Boolean,
    val tasks: List<TaskItemResponse> = emptyList(),
    val subTasks: List<TaskItemResponse> = emptyList()
) : ModelResponse()
