/*
 * A thin layer over DealDao in which each method makes one DAO call and returns its result. Flow
 * getters serve reads that are observed, and suspend functions serve one-shot reads, writes and
 * deletes. Most update methods take the workspace id first, then the deal id, then the new value,
 * but a few use another order, so check each call.
 */
package com.norrirel.core.database.repository.crm

import com.norrirel.core.database.dao.crm.DealDao
import com.norrirel.core.database.models.DealDBItemModel
import com.norrirel.core.database.models.DealItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DealDataBaseRepository @Inject constructor(private val dealDao: DealDao) {

    /**
     * Also scoped by a status id, which may be null and is passed to the DAO as is.
     */
    suspend fun saveDeals(statusesId: String?, workspaceId: Long, deals: List<DealItemEntity>) =
        dealDao.saveDeals(statusesId, workspaceId, deals)

    suspend fun saveDeal(workspaceId: Long, deal: DealItemEntity) =
        dealDao.saveDeal(workspaceId, deal)

    suspend fun upsertDeals(deals: List<DealItemEntity>) =
        dealDao.upsertDeals(deals)

    fun getStatusDeal(dealId: String, workspaceId: Long): Flow<String> =
        dealDao.getStatusDeal(dealId, workspaceId)

    fun getDeal(dealId: String, workspaceId: Long): Flow<DealDBItemModel?> =
        dealDao.getDeal(dealId, workspaceId)

    fun getDeals(funnelId: String, workspaceId: Long): Flow<List<DealDBItemModel>> =
        dealDao.getDeals(funnelId, workspaceId)

    suspend fun getAssigneesByDealId(dealId: String?, workspaceId: Long?): String? =
        dealDao.getAssigneesByDealId(dealId, workspaceId)

    /**
     * Reorders the arguments: the DAO receives assignees first, then deal id and workspace id, so
     * a change to either signature must keep this mapping.
     */
    suspend fun updateAssigneeByDealId(dealId: String?, workspaceId: Long?, assignees: String?) =
        dealDao.updateAssigneeByDealId(assignees, dealId, workspaceId)

    suspend fun updateDealTitle(workspaceId: Long, dealId: String?, title: String?) =
        dealDao.updateDealTitle(workspaceId, dealId, title)

    suspend fun updateStatusIdByDeal(workspaceId: Long, dealId: String?, statusId: String?) =
        dealDao.updateStatusIdByDeal(workspaceId, dealId, statusId)

    /**
     * Sets the funnel and status ids in the same DAO call, so moving a deal to another funnel
     * passes its new status along with it.
     */
    suspend fun updateFunnelIdByDeal(workspaceId: Long, dealId: String?, funnelId: String?, statusId: String?) =
        dealDao.updateFunnelIdByDeal(workspaceId, dealId, funnelId, statusId)

    suspend fun updateDealAmount(workspaceId: Long, dealId: String?, amount: Float?) =
        dealDao.updateDealAmount(workspaceId, dealId, amount)

    suspend fun updateDealWinStatus(workspaceId: Long, dealId: String?, winStatus: String?) =
        dealDao.updateDealWinStatus(workspaceId, dealId, winStatus)

    /**
     * Writes the assignees string through DealDao.updateExecutor, not through
     * updateAssigneeByDealId.
     */
    suspend fun updateDealExecutor(workspaceId: Long, dealId: String?, assignees: String?) =
        dealDao.updateExecutor(workspaceId, dealId, assignees)

    /**
     * Takes the deal id before the workspace id, unlike the other update methods, including
     * updateStatusIdByDeal.
     */
    suspend fun updateDealStatus(dealId: String?, workspaceId: Long, statusId: String?) =
        dealDao.updateDealStatus(dealId, workspaceId, statusId)

    suspend fun deleteAllDeals() =
        dealDao.deleteAllDeals()

    suspend fun deleteDeal(dealId: String?, workspaceId: Long) =
        dealDao.deleteDeal(dealId, workspaceId)

}
