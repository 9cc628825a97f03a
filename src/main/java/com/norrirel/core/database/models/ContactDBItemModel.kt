/*
 * Room relation result that loads a contact row together with every organization linked to it
 * through the contacts_of_organization junction table.
 */
package com.norrirel.core.database.models

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class ContactDBItemModel(
    @Embedded var item: ContactItemEntity,
    @Relation(parentColumn = "contact_id", entityColumn = "organization_id", associateBy = Junction(ContactsOfOrganizationItemEntity::class, parentColumn = "contact_id", entityColumn = "organization_id")) var organizations: List<OrganizationItemEntity>
)
