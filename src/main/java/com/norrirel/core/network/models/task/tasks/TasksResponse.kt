/*
 * Pairs a success flag with detailed task items; the list is empty unless supplied.
 */
package com.norrirel.core.network.models.task.tasks

import com.norrirel.core.network.models.ModelResponse

data class TasksResponse(
    val success: Boolean,
    val tasks: List<TaskDetailedItemResponse> = emptyList()
) : ModelResponse()
