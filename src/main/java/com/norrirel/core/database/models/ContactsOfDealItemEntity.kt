/*
 * Room junction table linking deals to contacts; the composite key keeps each pair once.
 */
package com.norrirel.core.database.models

import androidx.room.Entity

@Entity(tableName = "contacts_of_deal", primaryKeys = ["deal_id", "contact_id"])
data class ContactsOfDealItemEntity(
    var deal_id: String,
    var contact_id: String
)
