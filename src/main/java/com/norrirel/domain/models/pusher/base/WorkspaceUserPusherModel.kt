/*
 * Holds an optional workspace id and member model, both defaulting to null.
 */
package com.norrirel.domain.models.pusher.base

import com.norrirel.domain.models.ModelDomain

class WorkspaceUserPusherModel(
    val workspaceId: Long? = null,
    val member: MemberAdvancedPusherModel? = null
) : ModelDomain()
