/*
 * Writes one fetched detailed deal into the local database: it replaces the deal's stored custom
 * fields, then saves the mapped deal entity. The caller supplies the AppDatabase, and invoke opens
 * no transaction itself, so making these writes atomic is up to the caller.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.network.models.crm.deal.DealDetailedItemResponse
import com.norrirel.data.mapper.crm.customFields.CustomFieldsByDealItemMapper

internal class RemoteDealSaver(
    private val repository: DealManagerRepositoryImpl,
    private val workspaceId: Long,
    private val funnelId: String,
    private val response: DealDetailedItemResponse,
    private val dealId: String,
) {
    suspend operator fun invoke(database: AppDatabase) {
        val customFieldsDealDao = database.customFieldsDealDao()

        // delete all deal custom fields by deal
        customFieldsDealDao.deleteById(dealId = dealId, workspaceId = workspaceId)

        // insert custom fields
        val customFieldsEntity = CustomFieldsByDealItemMapper().mapToEntity(
            dealId = dealId,
            workspaceId = workspaceId,
            customFields = response.customFields,
        )
        // Because the old rows were deleted first, fields missing from the response do not survive
        // this insert.
        customFieldsDealDao.insertCustomFields(customFieldsEntity)

        // save deal
        val dealEntity = repository.dealDetailedItemMapper.mapResponseToEntity(
            workspaceId = workspaceId,
            funnelId = funnelId,
            model = response,
        )
        // The deal is saved after its custom fields, mapped with the workspaceId and funnelId
        // given to the constructor.
        database.dealDao().saveDeal(workspaceId, dealEntity)
    }
}
