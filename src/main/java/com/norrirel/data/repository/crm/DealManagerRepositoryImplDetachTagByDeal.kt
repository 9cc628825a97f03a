/*
 * Removes one tag's association with a deal through the tag-by-deal DAO.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.AppDatabase

internal suspend fun AppDatabase.deleteTagByDeal(
    tagId: Long,
    dealId: String,
) {
    tagByDealDao().deleteItemByTagId(tagId, dealId)
}
