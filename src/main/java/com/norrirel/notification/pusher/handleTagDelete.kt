/*
 * Deletes one workspace tag on a push event. A missing tagId or workspaceId throws
 * IllegalStateException before any delete.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.base.TagDeletedPusherModel

suspend fun handleTagDelete(database: AppDatabase, data: TagDeletedPusherModel) {
    database.tagsDao().deleteTagById(checkNotNull(data.tagId), checkNotNull(data.workspaceId))
}
