/*
 * Carries a nullable list of watcher ids for one task and workspace.
 */
package com.norrirel.domain.models.pusher.taskManager

import com.norrirel.domain.models.ModelDomain

class WatchersPusherModel(
    val taskId: Long?,
    val workspaceId: Long?,
    val watchers: List<String>?
) : ModelDomain()
