/*
 * Wraps a success flag together with one group's tasks, given as a TasksInGroupResponse.
 */
package com.norrirel.core.network.models.task.tasks

import com.norrirel.core.network.models.ModelResponse

data class GroupTasksResponse(
    var success: Boolean,
    var group: TasksInGroupResponse
) : ModelResponse()
