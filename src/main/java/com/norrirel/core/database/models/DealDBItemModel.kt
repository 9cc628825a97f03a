/*
 * Room result type that loads one deal row together with its linked contacts and organizations
 * through two junction tables.
 */
package com.norrirel.core.database.models

import androidx.room.Embedded
import androidx.room.Relation
import androidx.room.Junction

/**
 * Each relation matches the deal's deal_id to the junction's deal_id, then the junction's
 * contact_id or organization_id to the target entity's column; unlinked deals get empty lists.
 */
data class DealDBItemModel (
        @Embedded var item: DealItemEntity,
        @Relation(parentColumn = "deal_id", entityColumn = "contact_id", associateBy = Junction(ContactsOfDealItemEntity::class, parentColumn = "deal_id", entityColumn = "contact_id")) var contacts: List<ContactItemEntity>,
        @Relation(parentColumn = "deal_id", entityColumn = "organization_id", associateBy = Junction(OrganizationsOfDealItemEntity::class, parentColumn = "deal_id", entityColumn = "organization_id")) var organizations: List<OrganizationItemEntity>,
)
