/*
 * Identifies a removed user by id within a workspace; both default to null.
 */
package com.norrirel.domain.models.pusher.base

import com.norrirel.domain.models.ModelDomain

class UserRemovedPusherModel(
    val workspaceId: Long? = null,
    val id: String? = null
) : ModelDomain()
