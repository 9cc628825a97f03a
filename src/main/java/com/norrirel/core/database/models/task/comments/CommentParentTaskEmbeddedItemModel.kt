package com.norrirel.core.database.models.task.comments

import androidx.room.Embedded
import com.norrirel.core.database.models.MemberEntity

/**
 * Both fields are embedded without a prefix, so their columns map by name.
 */
data class CommentParentTaskEmbeddedItemModel(
    @Embedded
    var item: CommentTaskItemEntity? = null,
    @Embedded
    var member: MemberEntity? = null
)
