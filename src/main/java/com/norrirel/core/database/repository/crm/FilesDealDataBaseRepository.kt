/*
 * Forwards the file records attached to deals to FileDealDao. It offers an observed file list, an
 * observed count and suspend writes.
 */
package com.norrirel.core.database.repository.crm

import com.norrirel.core.database.dao.crm.FileDealDao
import com.norrirel.core.database.models.crm.file.FileDealItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FilesDealDataBaseRepository @Inject constructor(private val fileDao: FileDealDao) {

    fun getFilesByDealId(dealId: String, workspaceId: Long?): Flow<List<FileDealItemEntity>> =
        fileDao.getFilesByDealId(dealId, workspaceId)

    fun getFlowCountFilesByDealId(dealId: String, workspaceId: Long): Flow<Int> =
        fileDao.getFlowCountFilesByDealId(dealId, workspaceId)

    /**
     * When item is null this returns null without calling the DAO; otherwise it returns the DAO's
     * result.
     */
    suspend fun insertFile(item: FileDealItemEntity?) =
        item?.let { fileDao.insertFile(it) }

    suspend fun updateLinkByFile(id: Long, downloadLink: String?) =
        fileDao.updateLinkByFile(id, downloadLink)

    suspend fun saveFiles(dealId: String?, workspaceId: Long?, items: List<FileDealItemEntity>) =
        fileDao.saveFiles(dealId, workspaceId, items)

    /**
     * Delegates to FileDealDao.deleteById, passing the file id, deal id and workspace id in that
     * order.
     */
    suspend fun deleteFile(fileId: String?, dealId: String?, workspaceId: Long?) =
        fileDao.deleteById(fileId, dealId, workspaceId)

}
