/*
 * Converts a domain link between a deal and an organization into its database entity, copying only
 * the deal id and the organization id across.
 */
package com.norrirel.data.mapper.crm.organizationOfDeal

import com.norrirel.core.database.models.OrganizationsOfDealItemEntity
import com.norrirel.domain.models.crm.deal.OrganizationsOfDealItemModel

class OrganizationsOfDealItemMapper {

    fun mapToEntity(item: OrganizationsOfDealItemModel) : OrganizationsOfDealItemEntity {
        return OrganizationsOfDealItemEntity(
            deal_id = item.dealId,
            organization_id = item.organizationId
        )
    }
}
