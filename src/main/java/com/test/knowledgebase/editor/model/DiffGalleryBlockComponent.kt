/*
 * A gallery cover keyed by id. Toggling isSelected changes the data-class hash, and so itemHash.
 */
package com.test.knowledgebase.editor.model

import com.norrirel.domain.models.base.avatar.CoverBaseModel

data class DiffGalleryBlockComponent(
    val id: Int,
    val cover: CoverBaseModel,
    var isSelected: Boolean
) : DiffAvatarBaseItem() {
    override fun itemId(): Int = id
}
