/*
 * Forwards reads, writes and deletes of deal custom fields to CustomFieldsDealDao, keyed by deal
 * id and workspace id.
 */
package com.norrirel.core.database.repository.crm

import com.norrirel.core.database.dao.crm.CustomFieldsDealDao
import com.norrirel.core.database.models.crm.customFields.CustomFieldsDealItemEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CustomFieldsDealDataBaseRepository @Inject constructor(private val customFieldsDealDao: CustomFieldsDealDao) {

    /**
     * Returns the custom fields as a Flow of one String rather than parsed items, so decoding is
     * left to the caller.
     */
    fun getCustomFieldsByDealId(dealId: String, workspaceId: Long): Flow<String> =
        customFieldsDealDao.getCustomFieldsByDealId(dealId, workspaceId)

    /**
     * Accepts a null item, which writes nothing.
     */
    suspend fun insertCustomFields(item: CustomFieldsDealItemEntity?) =
        item?.let { customFieldsDealDao.insertCustomFields(it) }

    suspend fun deleteById(dealId: String?, workspaceId: Long) =
        customFieldsDealDao.deleteById(dealId, workspaceId)

}
