/*
 * Serves the per-status deal list through DealsForStatusFunnelDao, combining a paged read with
 * position bookkeeping. Positions are read with getMaxPositionDealsForStatus and shifted with
 * increasePosition. These are separate suspend calls, so any required order between them and the
 * upserts must be kept by the caller.
 */
package com.norrirel.core.database.repository.crm

import androidx.paging.PagingSource
import com.norrirel.core.database.dao.crm.DealsForStatusFunnelDao
import com.norrirel.core.database.models.crm.deals.DealsForStatusEmbeddedBaseModel
import com.norrirel.core.database.models.crm.deals.DealsForStatusFunnelEntity
import javax.inject.Inject

class DealsForStatusDataBaseRepository @Inject constructor(private val dealsForStatusFunnelDao: DealsForStatusFunnelDao) {

    /**
     * androidx.paging needs a new PagingSource after each invalidation, so a Pager factory should
     * call this every time rather than hold on to one result.
     */
    fun pagingDealsForStatus(statusId: String, workspaceId: Long): PagingSource<Int, DealsForStatusEmbeddedBaseModel> =
        dealsForStatusFunnelDao.pagingDealsForStatus(statusId, workspaceId)

    /**
     * Reorders the caller's arguments, passing workspaceId first to the DAO.
     */
    suspend fun increasePosition(statusId: String?, workspaceId: Long, position: Long) =
        dealsForStatusFunnelDao.increasePosition(workspaceId, statusId, position)

    /**
     * The result is nullable, so callers must pick a starting position themselves when the DAO
     * returns null.
     */
    suspend fun getMaxPositionDealsForStatus(statusId: String?, workspaceId: Long): Long? =
        dealsForStatusFunnelDao.getMaxPositionDealsForStatus(statusId, workspaceId)

    suspend fun upsertDealForStatus(item: DealsForStatusFunnelEntity) =
        dealsForStatusFunnelDao.upsertDealForStatus(item)

    suspend fun upsertDealsForStatus(items: List<DealsForStatusFunnelEntity>) =
        dealsForStatusFunnelDao.upsertDealsForStatus(items)

    suspend fun deleteAll(statusId: String?, workspaceId: Long) =
        dealsForStatusFunnelDao.deleteAll(statusId, workspaceId)

}
