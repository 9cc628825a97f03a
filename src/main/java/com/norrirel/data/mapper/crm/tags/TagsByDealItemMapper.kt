package com.norrirel.data.mapper.crm.tags

import com.norrirel.core.database.models.crm.tags.TagByDealItemEntity

class TagsByDealItemMapper() {

    /**
     * The fields are positional: the first is null.
     */
    fun mapToEntity(tagId: Long?, dealId: String?, workspaceId: Long?): TagByDealItemEntity {
        return TagByDealItemEntity(
            null,
            tagId,
            dealId,
            workspaceId
        )
    }
}
