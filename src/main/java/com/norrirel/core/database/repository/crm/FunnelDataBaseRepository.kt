/*
 * Hands every funnel call to FunnelsDao and returns its result unchanged. Observed reads come back
 * as Flows, one of them typed FunnelWithCurrencyDBModel. One-shot lookups, edits, inserts and
 * deletes are suspend functions.
 */
package com.norrirel.core.database.repository.crm

import com.norrirel.core.database.dao.crm.FunnelsDao
import com.norrirel.core.database.models.FunnelItemEntity
import com.norrirel.core.database.models.crm.funnel.FunnelWithCurrencyDBModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FunnelDataBaseRepository @Inject constructor(private val funnelsDao: FunnelsDao) {

    suspend fun saveFunnels(workspaceId: Long, funnels: List<FunnelItemEntity>) =
        funnelsDao.saveFunnels(workspaceId, funnels)

    suspend fun saveFunnel(workspaceId: Long, funnel: FunnelItemEntity) =
        funnelsDao.saveFunnel(workspaceId, funnel)

    /**
     * This is the only lookup here keyed by funnel id alone, without a workspace id.
     */
    fun getFunnelData(funnelId: String): Flow<FunnelWithCurrencyDBModel?> =
        funnelsDao.getFunnelData(funnelId)

    /**
     * The return type is inferred from the DAO, so changing the DAO's signature silently changes
     * this one too.
     */
    fun getCountFunnelsInWorkspace(wsId: Long) =
        funnelsDao.getCountFunnelsInWorkspace(wsId)

    fun getFunnels(workspaceId: Long): Flow<List<FunnelItemEntity>> =
        funnelsDao.getFunnels(workspaceId)

    suspend fun getFunnelItemById(funnelId: String?, workspaceId: Long?): FunnelItemEntity? =
        funnelsDao.getFunnelItemById(funnelId, workspaceId)

    /**
     * currencyId is a non-null Int, so callers must supply a currency even when only the name
     * changes.
     */
    suspend fun updateFunnel(workspaceId: Long, funnelId: String?, name: String?, currencyId: Int) =
        funnelsDao.updateFunnel(workspaceId, funnelId, name, currencyId)

    suspend fun updateAvatarFunnel(workspaceId: Long, funnelId: String?, avatar: String?) =
        funnelsDao.updateAvatarFunnel(workspaceId, funnelId, avatar)

    /**
     * No new value is passed in, so what the bookmark becomes is decided inside the DAO.
     */
    suspend fun updateBookmarkFunnel(workspaceId: Long, funnelId: String?) =
        funnelsDao.updateBookmarkFunnel(workspaceId, funnelId)

    suspend fun changeDefaultPermission(funnelId: String?, workspaceId: Long, permission: String?) =
        funnelsDao.changeDefaultPermission(funnelId, workspaceId, permission)

    /**
     * A null item skips the DAO and yields null.
     */
    suspend fun insertFunnel(item: FunnelItemEntity?) =
        item?.let { funnelsDao.insertFunnel(it) }

    suspend fun insertFunnels(items: List<FunnelItemEntity>) =
        funnelsDao.insertFunnels(items)

    suspend fun deleteAllFunnels() =
        funnelsDao.deleteAllFunnels()

    suspend fun deleteFunnel(funnelId: String?, workspaceId: Long) =
        funnelsDao.deleteFunnel(funnelId, workspaceId)
}
