/*
 * Same shape as PortfolioAvatarPusherModel but keyed by project id; all three fields default to
 * null.
 */
package com.norrirel.domain.models.taskManager.project

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.pusher.base.AvatarObjectPusherModel

class ProjectAvatarPusherModel(
    val workspaceId: Long? = null,
    val projectId: Long? = null,
    val avatar: AvatarObjectPusherModel? = null,
) : ModelDomain()
