/*
 * Manages links between deals and contacts: upserting one or many, removing one contact from a
 * deal, removing all contacts of a deal, or removing every link.
 */
package com.norrirel.core.database.repository.crm

import com.norrirel.core.database.dao.crm.ContactsOfDealDao
import com.norrirel.core.database.models.ContactsOfDealItemEntity
import javax.inject.Inject

/**
 * Thin wrapper over ContactsOfDealDao. Nullable ids pass through unchanged; a null entity writes nothing.
 */
class ContactsOfDealDataBaseRepository @Inject constructor(
    private val contactsOfDealDao: ContactsOfDealDao
) {
    suspend fun upsertContactOfDeal(contact: ContactsOfDealItemEntity?) =
        contact?.let { contactsOfDealDao.upsertContactOfDeal(it) }

    suspend fun upsertContactsOfDeals(contacts: List<ContactsOfDealItemEntity>?) =
        contacts?.let { contactsOfDealDao.upsertContactsOfDeals(it) }

    suspend fun deleteContactByDealId(dealId: String?, contactId: String?) =
        contactsOfDealDao.deleteContactByDealId(dealId, contactId)

    suspend fun deleteContactsOfDeal(dealId: String?) =
        contactsOfDealDao.deleteContactsOfDeal(dealId)

    /**
     * This method takes no id, so unlike deleteContactsOfDeal it is not limited to one deal.
     */
    suspend fun deleteAllContactsOfDeal() = contactsOfDealDao.deleteAllContactsOfDeal()
}
