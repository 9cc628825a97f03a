/*
 * Junction table that ContactDBItemModel reads to find a contact's organizations; the composite
 * key keeps each pair once.
 */
package com.norrirel.core.database.models

import androidx.room.Entity

@Entity(tableName = "contacts_of_organization", primaryKeys = ["organization_id", "contact_id"])
data class ContactsOfOrganizationItemEntity(
    var organization_id: String,
    var contact_id: String
)
