/*
 * Carries a workspace id, a task id and the location items attached to that task, compared by
 * value as a data class.
 */
package com.norrirel.domain.models.pusher.taskManager.locations

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.pusher.locations.LocationTaskItemPusherModel

data class LocationAttachedPusherModel(
    val workspaceId: Long?,
    val taskId: Long?,
    val locations: List<LocationTaskItemPusherModel>? = listOf()
): ModelDomain()
