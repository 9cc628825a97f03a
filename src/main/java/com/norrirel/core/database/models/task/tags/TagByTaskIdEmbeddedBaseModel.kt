/*
 * Room result that pairs one tag_task row with the TagItemEntity whose auto_id equals its tag_id;
 * tag stays null without a match.
 */
package com.norrirel.core.database.models.task.tags

import com.norrirel.core.database.models.base.tags.TagItemEntity
import androidx.room.Embedded
import androidx.room.Relation

data class TagByTaskIdEmbeddedBaseModel(
    @Embedded var item: TagByTaskItemEntity? = null,
    @Relation(parentColumn = "tag_id", entityColumn = "auto_id") var tag: TagItemEntity? = null
)
