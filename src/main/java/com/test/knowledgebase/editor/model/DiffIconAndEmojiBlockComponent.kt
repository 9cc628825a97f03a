package com.test.knowledgebase.editor.model

import com.norrirel.domain.models.base.avatar.AvatarBaseModel

/**
 * A grid block of icons; sizeIcon and margin are in dp.
 */
data class DiffIconAndEmojiBlockComponent(
    val id: Int,
    val sizeIcon: Int,
    val margin: Int,
    val data: List<AvatarBaseModel>
) : DiffAvatarBaseItem() {
    override fun itemId(): Int = id
}
