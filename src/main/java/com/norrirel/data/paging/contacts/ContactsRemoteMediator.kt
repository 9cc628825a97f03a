/*
 * Keeps a local contact list filled from the remote contact search, one page at a time, for
 * Paging's RemoteMediator. load picks a page number from the load type and the highest page the
 * contact repository reports, then requests that page. In one database transaction it writes the
 * contacts, their organizations and the contact-organization links, clearing old rows first on
 * refresh. The mappers receive the page number with each item. Pagination ends when a page returns
 * fewer than limit items, and request failures become MediatorResult.Error.
 */
package com.norrirel.data.paging.contacts

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.models.ContactDBItemModel
import com.norrirel.core.database.models.ContactsOfOrganizationItemEntity
import com.norrirel.core.database.repository.crm.ContactDataBaseRepository
import com.norrirel.core.database.repository.crm.ContactsOfOrganizationDataBaseRepository
import com.norrirel.core.database.repository.crm.OrganizationDataBaseRepository
import com.norrirel.core.network.dataproviders.crm.ContactDataProviders
import com.norrirel.data.mapper.crm.contact.ContactItemMapper
import com.norrirel.data.mapper.crm.organization.OrganizationItemMapper
import java.io.IOException
import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class ContactsRemoteMediator(
    private val workspaceId: Long,
    private val transactionDataProvider: TransactionDataProvider,
    private val contactDataProviders: ContactDataProviders,
    private val contactDataBaseRepository: ContactDataBaseRepository,
    private val contactsOfOrganizationDataBaseRepository: ContactsOfOrganizationDataBaseRepository,
    private val organizationDataBaseRepository: OrganizationDataBaseRepository
) : RemoteMediator<Int, ContactDBItemModel>() {

    /**
     * Used both as the requested page size and as the end-of-data threshold: 20 items returned
     * means more may follow, while 19 ends pagination.
     */
    private val limit: Int = 20

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, ContactDBItemModel>
    ): MediatorResult {
        return try {
            // A null means no stored page, which becomes 0, so the first append requests page 1.
            // If the highest stored page is 3, an append requests page 4.
            val lastPage = contactDataBaseRepository.getMaxPageContacts(workspaceId) ?: 0

            val page = when (loadType) {
                LoadType.REFRESH -> {
                    1
                }

                LoadType.PREPEND -> {
                    // This return leaves load at once, so no request is made for data before the
                    // first page.
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    lastPage.plus(1)
                }
            }

            // The request runs inside the try, so an IOException or HttpException it throws
            // becomes an Error instead of escaping.
            val contactsResponse = contactDataProviders.searchContacts(
                workspaceId,
                "",
                limit,
                page
            )

            if (contactsResponse is BaseResult.Success) {
                val result = contactsResponse.data

                val contacts = result.data
                if (contacts != null) {
                    // Doing the refresh delete and the inserts in one transaction keeps readers
                    // from seeing the table cleared before the new page is written.
                    transactionDataProvider.runAsTransaction {
                        if (loadType == LoadType.REFRESH) {
                            contactDataBaseRepository.deleteContactsByWorkspaceId(workspaceId)
                            // This call takes no workspace id, unlike the contact delete above it.
                            contactsOfOrganizationDataBaseRepository.deleteAllContactsOfOrganization()
                        }
                        val contactItemEntity = contacts.map { contactItem ->
                            ContactItemMapper().mapResponseToEntity(
                                workspaceId,
                                page,
                                contactItem
                            )
                        }
                        contactDataBaseRepository.upsertContacts(contactItemEntity)

                        // Organizations and their links are stored per contact
                        for (contactItem in contacts) {
                            val organizations = contactItem.organizations?.map {
                                OrganizationItemMapper().mapResponseToEntity(
                                    workspaceId,
                                    page,
                                    it
                                )
                            }
                            if (organizations != null) {
                                organizationDataBaseRepository.upsertOrganizations(organizations)
                            }

                            // One link row per organization pairs its id with the contact's id.
                            // Missing ids are replaced through orEmpty rather than skipped.
                            val contactsOfOrganization = contactItem.organizations?.map {
                                ContactsOfOrganizationItemEntity(
                                    it.id.orEmpty(),
                                    contactItem.id.orEmpty()
                                )
                            }
                            if (contactsOfOrganization != null) {
                                contactsOfOrganizationDataBaseRepository.upsertContactsOfOrganization(
                                    contactsOfOrganization
                                )
                            }
                        }
                    }
                }
                // A null data list counts as size 0 and ends pagination. That case also skips all
                // database writes.
                MediatorResult.Success(endOfPaginationReached = (result.data?.size ?: 0) < limit)
            } else {
                // Any non-Success result becomes a generic error, and its own details are dropped.
                MediatorResult.Error(Throwable("Oops, something went wrong..."))
            }
        } catch (e: IOException) {
            // Only these two exception types are caught, so any other exception propagates out of
            // load.
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
