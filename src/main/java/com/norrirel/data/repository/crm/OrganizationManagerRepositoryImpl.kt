/*
 * Connects the organization part of the CRM to both the local database and the remote API. Reads
 * come from database flows and are mapped to domain models through organizationItemMapper. Writes
 * go out as network calls through organizationDataProviders, and each result is passed to an
 * operation-specific handler with mapperResult. Paged lists either pair a database paging source
 * with OrganizationsRemoteMediator or, for search, page straight from the network, while a full
 * refresh stores fetched organizations in the database.
 */
package com.norrirel.data.repository.crm

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.repository.crm.ContactDataBaseRepository
import com.norrirel.core.database.repository.crm.ContactsOfOrganizationDataBaseRepository
import com.norrirel.core.database.repository.crm.OrganizationDataBaseRepository
import com.norrirel.core.network.api.crm.OrganizationManagerApi
import com.norrirel.core.network.dataproviders.crm.OrganizationDataProviders
import com.norrirel.data.mapper.crm.contact.ContactItemMapper
import com.norrirel.data.mapper.crm.organization.OrganizationItemMapper
import com.norrirel.data.paging.organizations.OrganizationsPagingSource
import com.norrirel.data.paging.organizations.OrganizationsRemoteMediator
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.repository.crm.OrganizationManagerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Scoped as a singleton by the injection framework, so every consumer shares one instance and the
 * same injected database and network dependencies.
 */
@Singleton
class OrganizationManagerRepositoryImpl @Inject constructor(
    val api: OrganizationManagerApi,
    val organizationItemMapper: OrganizationItemMapper,
    val organizationDataBaseRepository: OrganizationDataBaseRepository,
    val contactDataBaseRepository: ContactDataBaseRepository,
    val transactionDataProvider: TransactionDataProvider,
    val organizationDataProviders: OrganizationDataProviders,
    val contactsOfOrganizationDataBaseRepository: ContactsOfOrganizationDataBaseRepository
) : OrganizationManagerRepository {

    /**
     * Delegates the write to upsertOrganizationsWithContacts inside
     * transactionDataProvider.runAsTransaction, handing on the value that block receives instead
     * of using the class's own repositories directly.
     */
    override suspend fun upsertOrganizations(items: List<OrganizationItemModel>) {
        transactionDataProvider.runAsTransaction {
            upsertOrganizationsWithContacts(it, items)
        }
    }


    /**
     * Observes the workspace's stored organizations and converts each emitted list, element by
     * element, from entities to domain models; an empty list maps to an empty list.
     */
    override fun getOrganizations(workspaceId: Long) =
        organizationDataBaseRepository.getOrganizations(workspaceId)
            .map { organizations ->
                organizations.map {
                    organizationItemMapper.mapEntityToDomain(it)
                }
            }

    /**
     * Cold flow that makes one request on each collection and emits one result. It emits an Error
     * with the HTTP code and message when the response is not successful, an Error with code -1
     * and an empty message when the body is null or success is not true, and otherwise
     * Success(true). Exceptions thrown by the request are not caught here and reach the collector.
     */
    override fun getRemoteOrganizations(workspaceId: Long) =
        flow<DeprecatedBaseResult<Boolean>> {
            val response = api.getOrganizations(workspaceId)

            if (!response.isSuccessful) {
                emit(DeprecatedBaseResult.Error(errorCode = response.code(), errorMessage = response.message()))
                return@flow
            }

            val result = response.body() ?: run {
                emit(DeprecatedBaseResult.Error(errorCode = -1, errorMessage = ""))
                return@flow
            }

            // A null success flag fails this check as well, since only true passes.
            if (result.success != true) {
                emit(DeprecatedBaseResult.Error(errorCode = -1, errorMessage = ""))
                return@flow
            }

            val organizations = result.data?.map {
                organizationItemMapper.mapResponseToEntity(workspaceId, 0, it)
            }

            // When data is null nothing is saved, yet the flow still emits Success(true) below.
            if (organizations != null) {
                organizationDataBaseRepository.saveOrganizations(workspaceId, organizations)
            }

            emit(DeprecatedBaseResult.Success(true))
        }

    /**
     * Fetches one organization and passes the result through mapperResult to a
     * RemoteOrganizationHandler built with this repository, the workspace and the organization id.
     * Because the handler is an argument, it is constructed only after the network call has
     * returned.
     */
    override suspend fun getRemoteOrganization(
        organizationId: String,
        workspaceId: Long
    ) = organizationDataProviders.getOrganization(
        organizationId = organizationId,
        workspaceId = workspaceId
    ).mapperResult(RemoteOrganizationHandler(this, workspaceId, organizationId))

    /**
     * Pages organizations out of the database, 20 per page with placeholders, while
     * OrganizationsRemoteMediator fetches from the network and writes into the same tables. The
     * factory returns a fresh database paging source on each call, because Paging asks for a new
     * source every time the old one is invalidated. Each loaded page is mapped from entities to
     * domain models.
     */
    override fun getPagingOrganizations(workspaceId: Long) = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = true),
        remoteMediator = OrganizationsRemoteMediator(
            workspaceId = workspaceId,
            transactionDataProvider = transactionDataProvider,
            organizationDataProviders = organizationDataProviders,
            organizationDataBaseRepository = organizationDataBaseRepository,
            contactDataBaseRepository = contactDataBaseRepository,
            contactsOfOrganizationDataBaseRepository = contactsOfOrganizationDataBaseRepository
        ),
        pagingSourceFactory = { organizationDataBaseRepository.pagingOrganizations(workspaceId) }
    ).flow.map { paging ->
        paging.map { organization ->
            organizationItemMapper.mapEntityToDomain(organization)
        }
    }

    /**
     * Search pages come straight from the network through OrganizationsPagingSource, with no
     * mediator and no database caching, and items are returned as that source yields them, without
     * mapping. Each call builds a new Pager, so each search term gets its own paging state.
     */
    override fun searchPagingOrganizations(search: String, workspaceId: Long) = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = true),
        pagingSourceFactory = { OrganizationsPagingSource(search, workspaceId, organizationDataProviders) }
    ).flow


    /**
     * Builds a JSON body from the fields, sends it to create the organization, and passes the
     * result with the workspace id to the two-argument createOrganization. That call cannot
     * resolve to this seven-parameter method.
     */
    override suspend fun createOrganization(
        workspaceId: Long,
        name: String,
        phones: List<String>,
        emails: List<String>,
        addresses: List<String>,
        contactIds: List<String>,
        responsibleId: String?
    ): BaseResult<Boolean> {
        // JSONObject turns the list values into JSON arrays, so an empty list is sent as [].
        val json = mutableMapOf<String, Any?>()
        json["name"] = name
        json["emails"] = emails
        json["phones"] = phones
        json["addresses"] = addresses
        json["contacts"] = contactIds
        json["responsibleId"] = responsibleId
        // Serialised as UTF-8 text with a JSON media type; the same construction is repeated for
        // each request body in this class.
        val req: RequestBody =
            JSONObject(json).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        return organizationDataProviders.createOrganization(
            workspaceId = workspaceId,
            body = req
        ).mapperResult { createOrganization(it, workspaceId) }
    }

    /**
     * Observes a single stored organization; a missing row is emitted as null rather than mapped.
     */
    override fun getOrganization(organizationId: String, workspaceId: Long) =
        organizationDataBaseRepository.getOrganization(organizationId, workspaceId)
            .map { organization ->
                organization?.let { organizationItemMapper.mapEntityToDomain(it) }
            }

    /**
     * One-shot lookup instead of a flow, returning null when the organization is not stored
     * locally.
     */
    override suspend fun getLocalOrganization(organizationId: String, workspaceId: Long) =
        organizationDataBaseRepository.getLocalOrganization(organizationId, workspaceId)
            ?.let { organization ->
                organizationItemMapper.mapEntityToDomain(organization)
            }

    /**
     * Sends only name and responsibleId, then passes those same values, the ids and the provider
     * result to updateOrganizationAfterResponse, so the handler works from what was requested.
     */
    override suspend fun updateOrganization(
        workspaceId: Long,
        organizationId: String,
        name: String,
        responsibleId: String
    ): BaseResult<Boolean> {
        val json = mutableMapOf<String, Any?>()
        json["name"] = name
        json["responsibleId"] = responsibleId
        val req: RequestBody =
            JSONObject(json).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

        return organizationDataProviders.updateOrganization(
            workspaceId = workspaceId,
            organizationId = organizationId,
            body = req
        ).mapperResult { updateOrganizationAfterResponse(workspaceId, organizationId, name, responsibleId, it) }
    }

    /**
     * The email, phone and address operations below share one pattern: call the matching provider
     * method with the ids and value, then hand the organization and workspace ids, plus the item
     * id for changes and deletes, to a handler used by mapperResult.
     */
    override suspend fun createEmail(
        workspaceId: Long,
        organizationId: String,
        value: String
    ): BaseResult<Boolean> = organizationDataProviders.createEmail(
        workspaceId = workspaceId,
        organizationId = organizationId,
        email = value
    ).mapperResult { createEmail(organizationId, workspaceId, it) }

    /**
     * Unlike createEmail, the handler here is a value built by changeEmailResult rather than a
     * lambda. It is created after the update call returns, and the new email value is not given to
     * it.
     */
    override suspend fun changeEmail(
        workspaceId: Long,
        organizationId: String,
        emailId: String,
        emailValue: String
    ): BaseResult<Boolean> = organizationDataProviders.updateEmail(
        workspaceId = workspaceId,
        organizationId = organizationId,
        emailId = emailId,
        email = emailValue
    ).mapperResult(changeEmailResult(organizationId, workspaceId, emailId))

    /**
     * The email id goes to both the request and the handler, so handleDeleteEmailResponse receives
     * the id of the email the response refers to.
     */
    override suspend fun deleteEmail(
        workspaceId: Long,
        organizationId: String,
        emailId: String
    ): BaseResult<Boolean> = organizationDataProviders.deleteEmail(
        workspaceId = workspaceId,
        organizationId = organizationId,
        emailId = emailId
    ).mapperResult { handleDeleteEmailResponse(it, organizationId, workspaceId, emailId) }

    override suspend fun createPhone(
        workspaceId: Long,
        organizationId: String,
        value: String
    ): BaseResult<Boolean> = organizationDataProviders.createPhone(
        workspaceId = workspaceId,
        organizationId = organizationId,
        phone = value
    ).mapperResult { createPhone(it, organizationId, workspaceId) }

    /**
     * The new phone value is not passed on; only the ids and the provider result reach
     * changePhone.
     */
    override suspend fun changePhone(
        workspaceId: Long,
        organizationId: String,
        phoneId: String,
        phoneValue: String
    ): BaseResult<Boolean> =
        organizationDataProviders.updatePhone(
            workspaceId = workspaceId,
            organizationId = organizationId,
            phoneId = phoneId,
            phone = phoneValue
        ).mapperResult { changePhone(organizationId, workspaceId, phoneId, it) }

    override suspend fun deletePhone(
        workspaceId: Long,
        organizationId: String,
        phoneId: String
    ): BaseResult<Boolean> =
        organizationDataProviders.deletePhone(
            workspaceId = workspaceId,
            organizationId = organizationId,
            phoneId = phoneId
        ).mapperResult { handleDeletePhoneResponse(it, organizationId, workspaceId, phoneId) }

    override suspend fun createAddress(
        workspaceId: Long,
        organizationId: String,
        value: String
    ): BaseResult<Boolean> =
        organizationDataProviders.createAddress(
            workspaceId = workspaceId,
            organizationId = organizationId,
            address = value
        ).mapperResult { createAddress(organizationId, workspaceId, it) }

    /**
     * Like changeEmail, takes a prebuilt changeAddressResult value instead of a lambda, and the
     * new address text is not passed to it.
     */
    override suspend fun changeAddress(
        workspaceId: Long,
        organizationId: String,
        addressId: String,
        addressValue: String
    ): BaseResult<Boolean> =
        organizationDataProviders.updateAddress(
            workspaceId = workspaceId,
            organizationId = organizationId,
            addressId = addressId,
            address = addressValue
        ).mapperResult(changeAddressResult(organizationId, workspaceId, addressId))

    /**
     * The four-argument deleteAddress in the lambda takes the provider result first, so it is not
     * a call back into this three-parameter method.
     */
    override suspend fun deleteAddress(
        workspaceId: Long,
        organizationId: String,
        addressId: String
    ): BaseResult<Boolean> =
        organizationDataProviders.deleteAddress(
            workspaceId = workspaceId,
            organizationId = organizationId,
            addressId = addressId
        ).mapperResult { deleteAddress(it, organizationId, workspaceId, addressId) }

    /**
     * Removes the organization remotely and passes the result with both ids to
     * handleDeleteOrganizationResponse.
     */
    override suspend fun deleteOrganization(
        workspaceId: Long,
        organizationId: String
    ): BaseResult<Boolean> =
        organizationDataProviders.deleteOrganization(
            workspaceId = workspaceId,
            organizationId = organizationId
        ).mapperResult { handleDeleteOrganizationResponse(it, organizationId, workspaceId) }

    /**
     * Only the contact id is sent in the body, but the whole contact model goes to
     * attachContactResult. That handler is built after the call returns and receives the
     * organization id but not the workspace id.
     */
    override suspend fun attachContact(
        workspaceId: Long,
        organizationId: String,
        contact: ContactItemModel
    ): BaseResult<Boolean> {
        val json = mutableMapOf<String, Any?>()
        json["contactId"] = contact.id
        val req: RequestBody =
            JSONObject(json).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return organizationDataProviders.attachContact(
            workspaceId = workspaceId,
            organizationId = organizationId,
            body = req
        ).mapperResult(attachContactResult(organizationId, contact))
    }

    /**
     * Mirrors attachContact with the same single-key body; the lambda passes the result, the
     * organization id and the full contact to handleDetachContactResponse.
     */
    override suspend fun detachContact(
        workspaceId: Long,
        organizationId: String,
        contact: ContactItemModel
    ): BaseResult<Boolean> {
        val json = mutableMapOf<String, Any?>()
        json["contactId"] = contact.id
        val req: RequestBody =
            JSONObject(json).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        return organizationDataProviders.detachContact(
            workspaceId = workspaceId,
            organizationId = organizationId,
            body = req
        ).mapperResult { handleDetachContactResponse(it, organizationId, contact) }
    }

}
