/*
 * Room query result that pairs an organization row with its contacts, which Room loads by matching
 * organization_id through the ContactsOfOrganizationItemEntity junction to contact_id.
 */
package com.norrirel.core.database.models

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class OrganizationDBItemModel (
    @Embedded var item: OrganizationItemEntity,
    @Relation(parentColumn = "organization_id", entityColumn = "contact_id", associateBy = Junction(ContactsOfOrganizationItemEntity::class, parentColumn = "organization_id", entityColumn = "contact_id")) var contacts: List<ContactItemEntity>
)
