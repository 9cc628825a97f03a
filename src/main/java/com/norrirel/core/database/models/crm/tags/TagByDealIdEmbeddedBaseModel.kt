package com.norrirel.core.database.models.crm.tags

import com.norrirel.core.database.models.base.tags.TagItemEntity

/**
 * Pairs a deal-tag link row with its tag; either may be null.
 */
data class TagByDealIdEmbeddedBaseModel(
    var item: TagByDealItemEntity? = null,
    var tag: TagItemEntity? = null
)
