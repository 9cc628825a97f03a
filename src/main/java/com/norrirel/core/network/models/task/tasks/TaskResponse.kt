/*
 * Wraps a single-task reply: a success flag, plus the task, its subtasks and its parent task as
 * TaskDetailedItemResponse.
 */
package com.norrirel.core.network.models.task.tasks

import com.google.gson.annotations.SerializedName
import com.norrirel.core.network.models.ModelResponse

/**
 * Only success is non-null, and task may be null.
 */
data class TaskResponse(
    @SerializedName(value = "success") val success: Boolean,
    @SerializedName(value = "task") val task: TaskDetailedItemResponse?,
    @SerializedName(value = "subTasks") val subTasks: List<TaskDetailedItemResponse>? = emptyList(),
    @SerializedName(value = "superTask") val superTask: TaskDetailedItemResponse? = null
): ModelResponse()
