package com.test.knowledgebase.editor.model

import com.norrirel.domain.models.base.avatar.AvatarBaseModel

/**
 * One icon of a grid; sizeIcon and margin are in dp.
 */
data class DiffIconBlockComponent(
    val id: Int,
    val sizeIcon: Int,
    val margin: Int,
    val data: AvatarBaseModel
) : DiffAvatarBaseItem() {
    override fun itemId(): Int = id
}
