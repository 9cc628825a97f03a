package com.norrirel.core.database.models.crm.deals

import com.norrirel.core.database.models.ContactItemEntity
import com.norrirel.core.database.models.DealItemEntity
import com.norrirel.core.database.models.OrganizationItemEntity

/**
 * Every field has a default; contacts and organizations start empty but may still be null.
 */
data class DealsForStatusEmbeddedBaseModel(
    var item: DealsForStatusFunnelEntity? = null,

    var deal: DealItemEntity? = null,

    var contacts: List<ContactItemEntity>? = emptyList(),

    var organizations: List<OrganizationItemEntity>? = emptyList()
)
