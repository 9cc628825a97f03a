/*
 * Replaces a pushed tag locally by deleting any row with its id and workspace, then upserting the
 * mapped tag.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.data.mapper.base.tags.TagItemMapper
import com.norrirel.domain.models.pusher.base.TagPusherModel

suspend fun AppDatabase.upsertTagFromPusher(data: TagPusherModel) {
    val tagMapper = TagItemMapper()

    val tagItem = tagMapper.mapPusherToEntity(
        model = data.tag!!,
        workspaceId = data.workspaceId!!
    )

    // The mapped tag must carry a workspace id. The tag and workspace in the message must also be
    // non-null.
    tagsDao().deleteTagById(
        tagId = tagItem.id,
        wsId = tagItem.workspace_id!!
    )

    tagsDao().upsertTag(
        item = tagItem
    )
}
