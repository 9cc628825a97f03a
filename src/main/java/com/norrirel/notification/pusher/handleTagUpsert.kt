/*
 * Applies a pushed tag by mapping it to an entity and then updating the stored title and color in
 * two separate calls.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.data.mapper.base.tags.TagItemMapper
import com.norrirel.domain.models.pusher.base.TagPusherModel

// ---------------------------------------------------------------------------
// Tags
// ---------------------------------------------------------------------------

suspend fun handleTagUpsert(database: AppDatabase, data: TagPusherModel) {
    // checkNotNull throws IllegalStateException when the tag or workspaceId is missing.
    val entity = TagItemMapper().mapPusherToEntity(checkNotNull(data.tag), checkNotNull(data.workspaceId))
    // A null title or color is written as an empty string.
    database.tagsDao().changeTitle(entity.id, entity.workspace_id!!, entity.title ?: "")
    database.tagsDao().changeColor(entity.id, entity.workspace_id!!, entity.color ?: "")
}
