/*
 * Copies a domain tag's id, title and color one-to-one into the UI tag model.
 */
package com.norrirel.mapper

import com.norrirel.domain.models.base.tags.TagItemModel
import com.norrirel.models.tags.TagItemUIModel

class TagItemUIMapper {

    fun mapDomainToUI(model: TagItemModel) = TagItemUIModel(
        id = model.id,
        title = model.title,
        color = model.color
    )
}
