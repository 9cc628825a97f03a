/*
 * A colour row keyed by id. Because selectId is a data-class property, changing it changes
 * itemHash.
 */
package com.test.knowledgebase.editor.model

import com.norrirel.domain.models.base.avatar.ColorAvatarModel

data class DiffColorsBlockComponent(
    val id: Int,
    var selectId: String?,
    val colors: List<ColorAvatarModel?>
) : DiffAvatarBaseItem() {
    override fun itemId(): Int = id
}
