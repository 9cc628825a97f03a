/*
 * Passes SignsDealItemEntity reads and writes straight to SignsFilesDealDao. These cover single
 * inserts, a bulk save keyed by file and deal ids, Flow queries per file or per deal, and deletion
 * of one sign from a file.
 */
package com.norrirel.core.database.repository.crm

import com.norrirel.core.database.dao.crm.SignsFilesDealDao
import com.norrirel.core.database.models.crm.signs.SignsDealItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SignsFileDealDataBaseRepository @Inject constructor(
    private val signsFileDao: SignsFilesDealDao
) {
    suspend fun insertSignFile(item: SignsDealItemEntity) {
        signsFileDao.insertSignFile(item)
    }

    fun getSignsByFileId(fileId: String, dealId: String): Flow<List<SignsDealItemEntity>> {
        return signsFileDao.getSignsByFileId(fileId, dealId)
    }

    fun getSignsFilesByDealId(dealId: String): Flow<List<SignsDealItemEntity>> {
        return (signsFileDao.getSignsFilesByDealId(dealId))
    }

    /**
     * The file and deal ids travel with the items here. insertSignFile, by contrast, hands the DAO
     * one item alone.
     */
    suspend fun saveSignsFile(
        fileId: String,
        dealId: String,
        items: List<SignsDealItemEntity>
    ) {
        signsFileDao.saveSignsFile(fileId, dealId, items)
    }

    suspend fun deleteSignByFileId(fileId: String, signId: String) {
        signsFileDao.deleteSignByFileId(fileId, signId)
    }
}
