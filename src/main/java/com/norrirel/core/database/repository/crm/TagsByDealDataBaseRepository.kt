/*
 * Forwards reads and writes of a deal's tags to TagByDealDao. Reads come either as a one-time list
 * or as a Flow, and both are scoped by deal and workspace.
 */
package com.norrirel.core.database.repository.crm

import com.norrirel.core.database.dao.taskManager.TagByDealDao
import com.norrirel.core.database.models.crm.tags.TagByDealIdEmbeddedBaseModel
import com.norrirel.core.database.models.crm.tags.TagByDealItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TagsByDealDataBaseRepository @Inject constructor(
    private val tagByDealDao: TagByDealDao
) {
    /**
     * This suspends and returns a single snapshot list. Use getFlowTagsByDeal below for a stream.
     */
    suspend fun getTagsByDeal(dealId: String, workspaceId: Long): List<TagByDealIdEmbeddedBaseModel> {
        return tagByDealDao.getTagsByDealId(dealId, workspaceId)
    }

    fun getFlowTagsByDeal(dealId: String, workspaceId: Long): Flow<List<TagByDealIdEmbeddedBaseModel>> {
        return tagByDealDao.getFlowTagsByDealId(dealId, workspaceId)
    }

    /**
     * items may be null and is passed to the DAO as is. No workspace id is given, unlike the
     * reads.
     */
    suspend fun saveTagsByDeal(dealId: String, items: List<TagByDealItemEntity>?) {
        tagByDealDao.saveTagsByDeal(dealId,items)
    }
}
