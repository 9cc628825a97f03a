package com.norrirel.data.repository.crm

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.crm.tags.TagByDealItemEntity

/**
 * Returns a block run against a caller-supplied database; the deal id is stored as the link's
 * deal_id.
 */
internal fun attachTagByDealBlock(autoTagId: Long,
                                  dealId: String,
                                  workspaceId: Long): suspend (AppDatabase) -> Unit = {
    val tagByDealDao = it.tagByDealDao()
    tagByDealDao.insertTagByDeal(
        TagByDealItemEntity(
            tag_id = autoTagId,
            deal_id = dealId,
            workspace_id = workspaceId
        )
    )
}
