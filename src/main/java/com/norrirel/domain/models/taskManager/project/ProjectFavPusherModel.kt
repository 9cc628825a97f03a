/*
 * Carries only a workspace id and a project id, both nullable and defaulting to null.
 */
package com.norrirel.domain.models.taskManager.project

import com.norrirel.domain.models.ModelDomain

class ProjectFavPusherModel(
    val workspaceId: Long? = null,
    val projectId: Long? = null,
) : ModelDomain()
