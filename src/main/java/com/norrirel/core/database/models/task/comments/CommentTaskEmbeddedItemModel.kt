package com.norrirel.core.database.models.task.comments

import androidx.room.Embedded
import com.norrirel.core.database.models.MemberEntity

/**
 * Parent embeds the same two types again without prefix, so column names repeat.
 */
data class CommentTaskEmbeddedItemModel(
    @Embedded
    var item: CommentTaskItemEntity? = null,
    @Embedded
    var parent: CommentParentTaskEmbeddedItemModel? = null,
    @Embedded
    var member: MemberEntity? = null
)
