/*
 * Builds a suspend callback that upserts a deal-to-organization link row inside one transaction,
 * then reports the response's success flag, where null gives false; the row is written whatever
 * the flag holds.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.OrganizationsOfDealItemEntity
import com.norrirel.core.network.models.BaseResponse

internal fun attachOrganizationByDeal(
    impl: DealManagerRepositoryImpl,
    dealId: String,
    organizationId: String
): suspend (BaseResponse) -> Boolean = { baseDto ->
    impl.transactionDataProvider.runAsTransaction {
        val organizationsOfDealDao = it.organizationsOfDealDao()
        organizationsOfDealDao.upsertOrganizationOfDeal(
            OrganizationsOfDealItemEntity(
                deal_id = dealId,
                organization_id = organizationId,
            )
        )
    }

    baseDto.success == true
}
