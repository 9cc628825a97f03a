package com.norrirel.data.mapper.crm.contactsOfDeal

import com.norrirel.core.database.models.ContactsOfDealItemEntity
import com.norrirel.domain.models.crm.deal.ContactsOfDealItemModel

/**
 * Builds the join row that links one contact to one deal.
 */
internal class ContactsOfDealItemMapper {

    fun mapToEntity(item: ContactsOfDealItemModel): ContactsOfDealItemEntity =
        ContactsOfDealItemEntity(
            dealId = item.dealId,
            contactId = item.contactId
        )
}
