/*
 * Room entity holding one deal comment per id, with parent_id pointing at another comment in the
 * same table.
 */
package com.norrirel.core.database.models.crm.comments

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.norrirel.core.database.models.MemberEntity

/**
 * Deleting a member cascades to that member's comments; a non-null user_id, including the empty
 * default, must match a member id.
 */
@Entity(
    tableName = "comments_deal",
    indices = [Index(value = ["id"], unique = true)],
    foreignKeys = [ForeignKey(entity = MemberEntity::class, parentColumns = ["id"], childColumns = ["user_id"], onDelete = ForeignKey.CASCADE)]
)
data class CommentDealItemEntity(
    @PrimaryKey var id: Long,
    var parent_id: Long?,
    var text: String?,
    var deal_id: String? = "",
    var workspace_id: Long? = 0,
    var created_at: Long? = 0,
    var is_updated: Boolean? = false,
    var user_id: String? = "",
    var reactions: String? = null
)
