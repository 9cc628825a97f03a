package com.norrirel.data.repository.crm

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.dao.crm.DealsForStatusFunnelDao
import com.norrirel.core.database.models.crm.deals.DealsForStatusFunnelEntity

class ChangeDealColumnAndPositionTransaction(
    private val dealId: String,
    private val workspaceId: Long,
    private val statusId: String,
    private val upperId: String?
) {
    // Takes the deal out of its old column, closes the gap there and puts it right after upperId in the new column.
    suspend operator fun invoke(database: AppDatabase) {
        val dao: DealsForStatusFunnelDao = database.dealsForStatusFunnelDao()
        // `deal` holds upperId's row and `position` holds the moved deal's row. Either may be
        // null.
        val position: DealsForStatusFunnelEntity? = dao
            .getDealForFunnel(dealId, workspaceId)
        // The row is removed before shifting, so it is not renumbered along with its old column.
        dao.deleteDealForFunnel(dealId, position?.status_id, workspaceId)
        dao
            .dicrementPosition(workspaceId, position?.status_id, position?.position ?: 1L)
        // Read after the shift above, which moves the upper deal up by one when it followed the
        // deal in the same column.
        val deal: DealsForStatusFunnelEntity? = dao
            .getDealForFunnel(upperId, workspaceId)
        // Opens the slot right after the upper deal, so the upper deal keeps its place.
        dao
            .increasePosition(workspaceId, statusId, deal?.position?.plus(1L) ?: 0L)
        position?.let {
            dao.upsertDealForStatus(
                it.copy(
                    position = (deal?.position ?: 0L) + 1L,
                    status_id = statusId
                )
            )
        }

        // This runs even when the deal had no funnel row to move.
        database.dealDao().updateDealStatus(dealId, workspaceId, statusId)
    }
}
