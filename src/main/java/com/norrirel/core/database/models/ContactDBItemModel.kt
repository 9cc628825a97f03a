package com.norrirel.core.database.models

/**
 * Pairs one contact row with its organizations; equality compares both properties.
 */
data class ContactDBItemModel(
    var item: ContactItemEntity,
    var organizations: List<OrganizationItemEntity>
)
