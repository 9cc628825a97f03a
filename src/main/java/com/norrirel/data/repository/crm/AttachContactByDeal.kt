/*
 * Builds a suspend callback that upserts a deal-to-contact link row in one transaction, then
 * returns whether the response's success flag is exactly true, so null counts as false.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.ContactsOfDealItemEntity
import com.norrirel.core.network.models.BaseResponse

internal fun attachContactByDeal(
    impl: DealManagerRepositoryImpl,
    dealId: String,
    contactId: String
): suspend (BaseResponse) -> Boolean = { baseDto ->
    impl.transactionDataProvider.runAsTransaction {
        val contactsOfDealDao = it.contactsOfDealDao()
        contactsOfDealDao.upsertContactOfDeal(
            ContactsOfDealItemEntity(
                deal_id = dealId,
                contact_id = contactId,
            )
        )
    }

    baseDto.success == true
}
