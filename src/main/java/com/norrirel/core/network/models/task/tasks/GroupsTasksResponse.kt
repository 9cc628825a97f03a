/*
 * Response that carries a success flag and the task groups it holds.
 */
package com.norrirel.core.network.models.task.tasks

import com.norrirel.core.network.models.ModelResponse

data class GroupsTasksResponse(
    var success: Boolean,
    var groups: List<TasksInGroupResponse>
) : ModelResponse()
