/*
 * Connects domain contact-of-deal links to the local database repository. Upserts map each item to
 * an entity and pass the whole list in one call. Deletion by deal id and full clears go straight
 * through.
 */
package com.norrirel.data.repository.crm

import com.norrirel.core.database.repository.crm.ContactsOfDealDataBaseRepository
import com.norrirel.data.mapper.crm.contactsOfDeal.ContactsOfDealItemMapper
import com.norrirel.domain.models.crm.deal.ContactsOfDealItemModel
import com.norrirel.domain.repository.crm.ContactsOfDealManagerRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactsOfDealManagerRepositoryImpl @Inject constructor(
    val contactsOfDealItemMapper: ContactsOfDealItemMapper,
    val contactsOfDealDataBaseRepository: ContactsOfDealDataBaseRepository
) : ContactsOfDealManagerRepository {

    override suspend fun upsertContactsOfDeals(items: List<ContactsOfDealItemModel>) {
        contactsOfDealDataBaseRepository.upsertContactsOfDeals(items.map { contactsOfDealItemMapper.mapToEntity(it) })
    }

    override suspend fun deleteContactsOfDeal(dealId: String) {
        contactsOfDealDataBaseRepository.deleteContactsOfDeal(dealId)
    }

    /**
     * Always returns true once the delete returns; the result does not reflect how many rows were
     * removed, and an exception from the delete propagates instead.
     */
    override suspend fun clearStorage(): Boolean {
        contactsOfDealDataBaseRepository.deleteAllContactsOfDeal()
        return true
    }
}
