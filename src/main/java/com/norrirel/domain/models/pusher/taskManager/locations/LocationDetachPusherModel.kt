/*
 * Carries workspace and task ids plus project ids, which default to an empty list but still accept
 * null.
 */
package com.norrirel.domain.models.pusher.taskManager.locations

import com.norrirel.domain.models.ModelDomain

data class LocationDetachPusherModel(
    val workspaceId: Long?,
    val taskId: Long?,
    val projectIds: List<Long>? = listOf()
): ModelDomain()
