/*
 * Identifies a deleted tag by workspace id and tag id, both nullable.
 */
package com.norrirel.domain.models.pusher.base

class TagDeletedPusherModel(
    val workspaceId: Long?,
    val tagId: Long?
)
