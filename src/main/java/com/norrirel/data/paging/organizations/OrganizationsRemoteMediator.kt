/*
 * Fetches organizations page by page from the network for one workspace and caches them in the
 * local database, acting as the Paging RemoteMediator behind a database-backed organization list.
 * Each load works out a page number, calls searchOrganization, and then writes organizations,
 * their contacts and the organization–contact link rows in one transaction. The next page number
 * comes from the highest page already stored for the workspace. A refresh clears the cached
 * organizations and link rows before writing page 1.
 */
package com.norrirel.data.paging.organizations

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.models.ContactsOfOrganizationItemEntity
import com.norrirel.core.database.models.OrganizationDBItemModel
import com.norrirel.core.database.repository.crm.ContactDataBaseRepository
import com.norrirel.core.database.repository.crm.ContactsOfOrganizationDataBaseRepository
import com.norrirel.core.database.repository.crm.OrganizationDataBaseRepository
import com.norrirel.core.network.dataproviders.crm.OrganizationDataProviders
import com.norrirel.data.mapper.crm.contact.ContactItemMapper
import com.norrirel.data.mapper.crm.organization.OrganizationItemMapper
import retrofit2.HttpException
import java.io.IOException

@OptIn(ExperimentalPagingApi::class)
class OrganizationsRemoteMediator(
    private val workspaceId: Long,
    private val transactionDataProvider: TransactionDataProvider,
    private val organizationDataProviders: OrganizationDataProviders,
    private val organizationDataBaseRepository: OrganizationDataBaseRepository,
    private val contactsOfOrganizationDataBaseRepository: ContactsOfOrganizationDataBaseRepository,
    private val contactDataBaseRepository: ContactDataBaseRepository
) : RemoteMediator<Int, OrganizationDBItemModel>() {

    /**
     * Page size sent to the server, and also the threshold for detecting the last page.
     */
    private val limit = 20


    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, OrganizationDBItemModel>
    ): MediatorResult {
        return try {
            // With nothing cached the repository returns null, which becomes 0, so the first
            // APPEND asks for page 1.
            val currentPage = organizationDataBaseRepository.getMaxPageOrganizations(workspaceId) ?: 0
            val page = when (loadType) {
                LoadType.REFRESH -> 1
                // Nothing is ever loaded before the first page, so PREPEND reports the end at
                // once.
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                // For example, if the highest cached page is 3, APPEND requests page 4.
                LoadType.APPEND -> currentPage + 1
            }

            val response = organizationDataProviders.searchOrganization(
                workspaceId = workspaceId,
                search = "",
                limit = limit,
                page = page
            )

            when (response) {
                is BaseResult.Success -> {
                    // When data is null nothing is written, but the result below is still Success,
                    // with the end reached because the size counts as 0.
                    response.data.data?.let { organizations ->
                        transactionDataProvider.runAsTransaction {
                            if (loadType == LoadType.REFRESH) {
                                organizationDataBaseRepository.deleteOrganizationsByWorkspaceId(workspaceId)
                                // This call takes no workspace argument, unlike the organization
                                // delete above it.
                                contactsOfOrganizationDataBaseRepository.deleteAllContactsOfOrganization()
                            }

                            // Each row is tagged with the page it was requested for.
                            val organizationsEntity = organizations.map { organization ->
                                OrganizationItemMapper().mapResponseToEntity(
                                    workspaceId = workspaceId,
                                    page = page,
                                    model = organization
                                )
                            }

                            organizationDataBaseRepository.upsertOrganizations(organizationsEntity)

                            // Contacts nested in each organization are upserted first, then the
                            // link rows pairing the organization id with each contact id; null ids
                            // become empty strings through orEmpty.
                            organizations.forEach { organization ->
                                organization.contacts?.let { listContactResponse ->

                                    contactDataBaseRepository.upsertContacts(listContactResponse.map { contactResponse ->
                                        ContactItemMapper().mapResponseToEntity(
                                            workspaceId = workspaceId,
                                            page = page,
                                            model = contactResponse
                                        )
                                    })

                                    contactsOfOrganizationDataBaseRepository.upsertContactsOfOrganization(
                                        listContactResponse.map { contactResponse ->
                                            ContactsOfOrganizationItemEntity(
                                                organization_id = organization.id.orEmpty(),
                                                contact_id = contactResponse.id.orEmpty()
                                            )

                                        }
                                    )
                                }
                            }
                        }
                    }
                    // For example, 20 items means more pages may follow, while 7 items ends
                    // pagination.
                    MediatorResult.Success(
                        endOfPaginationReached = (response.data.data?.size ?: 0) < limit
                    )
                }

                is BaseResult.Error -> {
                    // The details of the BaseResult.Error are dropped and replaced with a generic
                    // message.
                    MediatorResult.Error(Throwable("Oops, something went wrong..."))
                }
            }
        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
