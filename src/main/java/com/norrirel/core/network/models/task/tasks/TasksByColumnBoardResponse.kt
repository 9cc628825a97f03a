/*
 * Holds a page of board-column tasks with their group.
 */
package com.norrirel.core.network.models.task.tasks

import com.norrirel.core.network.models.ModelResponse

/**
 * Unannotated var properties map to JSON keys by their Kotlin names.
 */
data class TasksByColumnBoardResponse(
    var success: Boolean,
    var hasMore: Boolean,
    var tasks: List<TaskItemResponse>,
    var group: TasksInGroupResponse
): ModelResponse()
