/*
 * Room query result pairing an emoji row with the group row whose id matches the emoji's
 * author_id.
 */
package com.norrirel.core.database.models.base.avatar

import androidx.room.Embedded
import androidx.room.Relation

data class AvatarEmbeddedEmojisBaseModel(
    @Embedded var emoji: AvatarEmojiBaseEntity? = null,

    @Relation(parentColumn = "author_id", entityColumn = "id") var author: AvatarEmojiGroupBaseEntity? = null
)
