/*
 * Room result model that pairs a deals_for_status row with the deal it points to. Through the
 * ContactsOfDealItemEntity and OrganizationsOfDealItemEntity junction tables, it also carries the
 * contacts and organizations linked to the same deal_id.
 */
package com.norrirel.core.database.models.crm.deals

import com.norrirel.core.database.models.ContactItemEntity
import com.norrirel.core.database.models.DealItemEntity
import com.norrirel.core.database.models.OrganizationItemEntity
import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.norrirel.core.database.models.ContactsOfDealItemEntity
import com.norrirel.core.database.models.OrganizationsOfDealItemEntity

/**
 * Every relation matches on the embedded item's deal_id, so a query returning this type must
 * select the deals_for_status columns. Room fills each list in extra queries.
 */
data class DealsForStatusEmbeddedBaseModel(
    @Embedded var item: DealsForStatusFunnelEntity? = null,

    @Relation(parentColumn = "deal_id", entityColumn = "deal_id") var deal: DealItemEntity? = null,

    @Relation(parentColumn = "deal_id", entityColumn = "contact_id", associateBy = Junction(ContactsOfDealItemEntity::class, parentColumn = "deal_id", entityColumn = "contact_id")) var contacts: List<ContactItemEntity>? = emptyList(),

    @Relation(parentColumn = "deal_id", entityColumn = "organization_id", associateBy = Junction(OrganizationsOfDealItemEntity::class, parentColumn = "deal_id", entityColumn = "organization_id")) var organizations: List<OrganizationItemEntity>? = emptyList()
)
