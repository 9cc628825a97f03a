/*
 * Writes and removes locally cached links between deals and contacts, and clears that store.
 */
package com.norrirel.domain.repository.crm

import com.norrirel.domain.models.crm.deal.ContactsOfDealItemModel

interface ContactsOfDealManagerRepository {
    suspend fun upsertContactsOfDeals(items: List<ContactsOfDealItemModel>)
    suspend fun deleteContactsOfDeal(dealId: String)
    suspend fun clearStorage(): Boolean
}
