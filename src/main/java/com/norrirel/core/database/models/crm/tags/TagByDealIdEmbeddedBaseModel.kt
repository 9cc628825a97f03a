/*
 * Room relation result that pairs a tag_deal row with the TagItemEntity whose auto_id equals its
 * tag_id; tag stays null when no tag matches.
 */
package com.norrirel.core.database.models.crm.tags

import com.norrirel.core.database.models.base.tags.TagItemEntity
import androidx.room.Embedded
import androidx.room.Relation

data class TagByDealIdEmbeddedBaseModel(
    @Embedded var item: TagByDealItemEntity? = null,
    @Relation(parentColumn = "tag_id", entityColumn = "auto_id") var tag: TagItemEntity? = null
)
