package com.norrirel.core.database.models

/**
 * Pairs one organization item with its contact list, which may be empty.
 */
data class OrganizationDBItemModel (
    var item: OrganizationItemEntity,
    var contacts: List<ContactItemEntity>
)
