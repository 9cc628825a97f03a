/*
 * Builds the database row that links one deal to one contact by copying both ids from the domain
 * model.
 */
package com.norrirel.data.mapper.crm.contactsOfDeal

import com.norrirel.core.database.models.ContactsOfDealItemEntity
import com.norrirel.domain.models.crm.deal.ContactsOfDealItemModel

class ContactsOfDealItemMapper {

    fun mapToEntity(item: ContactsOfDealItemModel): ContactsOfDealItemEntity =
        ContactsOfDealItemEntity(
            deal_id = item.dealId,
            contact_id = item.contactId
        )
}
