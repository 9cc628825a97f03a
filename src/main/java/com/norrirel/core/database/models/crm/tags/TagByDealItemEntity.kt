/*
 * Room entity for table tag_deal, linking one tag to one deal in a workspace; a null id is
 * generated on insert.
 */
package com.norrirel.core.database.models.crm.tags

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tag_deal")
data class TagByDealItemEntity(
    @PrimaryKey(autoGenerate = true) var id: Long? = null,
    var tag_id: Long? = null,
    var deal_id: String? = null,
    var workspace_id: Long? = null
)
