package com.norrirel.core.database.models

/**
 * One organization-contact link; both ids are required, with no defaults.
 */
data class ContactsOfOrganizationItemEntity(
    var organization_id: String,
    var contact_id: String
)
