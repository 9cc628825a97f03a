package com.norrirel.core.database.models

/**
 * One deal-contact link; two instances with the same pair compare equal.
 */
data class ContactsOfDealItemEntity(
    var deal_id: String,
    var contact_id: String
)
