/*
 * Pairs a tag item with the workspace id it belongs to.
 */
package com.norrirel.domain.models.pusher.base

class TagPusherModel(
    val workspaceId: Long?,
    val tag: TagItemPusherModel?
)
