/*
 * Implements the contact repository on top of a remote contact API (contactDataProviders) and a
 * local database. Database reads are exposed as Flows or one-shot lookups, and each stored entity
 * goes through contactItemMapper before it leaves this class. Contact edits call the network
 * first, then pass the response to mapperResult with a handler or lambda that gets the ids
 * involved, and most of these also get this repository. Paged lists come either from the database
 * kept filled by ContactsRemoteMediator or, for search, from ContactsPagingSource over the
 * network.
 */
package com.norrirel.data.repository.crm

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.data.repository.crm.upsertContacts as upsertContactsList
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.repository.crm.ContactDataBaseRepository
import com.norrirel.core.database.repository.crm.ContactsOfOrganizationDataBaseRepository
import com.norrirel.core.database.repository.crm.OrganizationDataBaseRepository
import com.norrirel.core.network.dataproviders.crm.ContactDataProviders
import com.norrirel.data.mapper.crm.contact.ContactItemMapper
import com.norrirel.data.paging.contacts.ContactsPagingSource
import com.norrirel.data.paging.contacts.ContactsRemoteMediator
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.repository.crm.ContactManagerRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * As a singleton, one instance and its injected providers are shared by every caller; the
 * constructor properties are public vals, so the response handlers given `this` can reach them.
 */
@Singleton
class ContactManagerRepositoryImpl @Inject constructor(
    val contactDataProviders: ContactDataProviders,
    val contactDataBaseRepository: ContactDataBaseRepository,
    val contactsOfOrganizationDataBaseRepository: ContactsOfOrganizationDataBaseRepository,
    val organizationDataBaseRepository: OrganizationDataBaseRepository,
    val transactionDataProvider: TransactionDataProvider,
    val contactItemMapper: ContactItemMapper
) : ContactManagerRepository {

    /**
     * One-shot read; returns null when the database has no contact for this id in this workspace,
     * because ?.run skips the mapper.
     */
    override suspend fun getLocalContact(
        contactId: String,
        workspaceId: Long
    ): ContactItemModel? =
        contactDataBaseRepository.getLocalContact(contactId, workspaceId)?.run {
            // Inside run, `this` is the database entity, not the repository.
            contactItemMapper.mapEntityToDomain(this)
        }


    /**
     * Re-emits a freshly mapped list each time the underlying database flow emits, so observers
     * follow local writes such as upsertContacts.
     */
    override fun getContacts(workspaceId: Long): Flow<List<ContactItemModel>> =
        contactDataBaseRepository.getContacts(workspaceId).map { contacts ->
            contacts.map { contactItemMapper.mapEntityToDomain(it) }
        }


    /**
     * Emits null while the contact is absent and a mapped model once it exists.
     */
    override fun getContact(contactId: String, workspaceId: Long): Flow<ContactItemModel?> =
        contactDataBaseRepository.getContact(contactId, workspaceId).map { contact ->
            contact?.let { contactItemMapper.mapEntityToDomain(it) }
        }


    /**
     * Runs in one transaction so contacts and their organization links are stored together.
     */
    override suspend fun upsertContacts(items: List<ContactItemModel>) =
        transactionDataProvider.runAsTransaction {
            // The alias is needed because a bare upsertContacts(items) here would resolve to this
            // member (members win over extensions) and recurse forever.
            upsertContactsList(items)
        }

    /**
     * The remote contact and both ids are handed to GetRemoteContactResponseHandler through
     * mapperResult; this method only makes the call.
     */
    override suspend fun getRemoteContact(contactId: String, workspaceId: Long) =
        contactDataProviders.getContact(contactId, workspaceId).mapperResult(GetRemoteContactResponseHandler(this, workspaceId, contactId))


    /**
     * The Pager treats the database as the source of truth: ContactsRemoteMediator is asked to
     * load when paging reaches the end of local data or refreshes. The factory lambda is needed
     * because Paging asks for a new PagingSource after each invalidation. Pages hold 20 items with
     * placeholders enabled.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getPagingContacts(workspaceId: Long): Flow<PagingData<ContactItemModel>> = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = true),
        remoteMediator = ContactsRemoteMediator(
            workspaceId = workspaceId,
            transactionDataProvider = transactionDataProvider,
            contactDataProviders = contactDataProviders,
            contactDataBaseRepository = contactDataBaseRepository,
            contactsOfOrganizationDataBaseRepository = contactsOfOrganizationDataBaseRepository,
            organizationDataBaseRepository = organizationDataBaseRepository
        ),
        pagingSourceFactory = {
            contactDataBaseRepository.pagingContacts(workspaceId = workspaceId)
        }
    ).flow.map { pagingData ->
        pagingData.map { contactItemMapper.mapEntityToDomain(it) }
    }

    /**
     * Search has no mediator and no mapping step, so results go from ContactsPagingSource straight
     * to the caller and are never cached in the database; each new search string needs a new call
     * to get a new Pager.
     */
    override fun searchPagingContacts(
        search: String,
        workspaceId: Long
    ): Flow<PagingData<ContactItemModel>> = Pager(
        config = PagingConfig(pageSize = 20, enablePlaceholders = true),
        pagingSourceFactory = {
            ContactsPagingSource(
                search = search,
                workspaceId = workspaceId,
                contactDataProviders = contactDataProviders
            )
        }
    ).flow

    /**
     * The body is a JSON object whose list arguments (organizationIds, emails, phones) are
     * serialized as JSON arrays by JSONObject.
     */
    override suspend fun createContact(
        workspaceId: Long,
        firstName: String,
        lastName: String,
        middleName: String,
        phones: List<String>,
        emails: List<String>,
        organizationIds: List<String>
    ) = JSONObject(
        mapOf(
            "firstName" to firstName,
            "lastName" to lastName,
            "middleName" to middleName,
            "organizations" to organizationIds,
            "emails" to emails,
            "phones" to phones
        )
    ).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()).run {
        // Inside run, `this` is the built RequestBody; the response then goes to
        // checkContactCreated along with workspaceId.
        contactDataProviders.createContact(workspaceId, this)
    }.mapperResult { checkContactCreated(it, workspaceId) }


    /**
     * All three name fields may be null; they are still put into the map passed to JSONObject.
     */
    override suspend fun updateContact(
        workspaceId: Long,
        contactId: String,
        firstName: String?,
        lastName: String?,
        middleName: String?
    ) = JSONObject(
        mapOf(
            "firstName" to firstName,
            "lastName" to lastName,
            "middleName" to middleName
        )
    ).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()).run {
        // This `this` is the RequestBody, while the `this` given to UpdateContactResponseHandler
        // after run is the repository, since it sits outside the run block.
        contactDataProviders.updateContact(workspaceId, contactId, this)
    }.mapperResult(UpdateContactResponseHandler(this, workspaceId, contactId, firstName, lastName, middleName))

    /**
     * The created email is passed with contactId and workspaceId to addEmailToContact.
     */
    override suspend fun createEmail(
        workspaceId: Long,
        contactId: String,
        value: String
    ) = contactDataProviders.createEmail(workspaceId, contactId, value).mapperResult { addEmailToContact(it, contactId, workspaceId) }

    /**
     * The handler is built per call, and its invoke is passed as a function reference.
     */
    override suspend fun changeEmail(
        workspaceId: Long,
        contactId: String,
        emailId: String,
        emailValue: String
    ) = contactDataProviders.updateEmail(workspaceId, contactId, emailId, emailValue).mapperResult(ChangeEmailResponseHandler(this, contactId, workspaceId, emailId)::invoke)

    /**
     * The handler receives the repository, both ids and the email id being removed.
     */
    override suspend fun deleteEmail(
        workspaceId: Long,
        contactId: String,
        emailId: String
    ) = contactDataProviders.deleteEmail(workspaceId, contactId, emailId).mapperResult(DeleteEmailResponseHandler(this, contactId, workspaceId, emailId))

    /**
     * Mirrors createEmail, routing the response to addPhoneToContact.
     */
    override suspend fun createPhone(workspaceId: Long, contactId: String, value: String) =
        contactDataProviders.createPhone(workspaceId, contactId, value).mapperResult { addPhoneToContact(it, contactId, workspaceId) }

    /**
     * Same shape as changeEmail, with ChangePhoneResponseHandler receiving the phone id.
     */
    override suspend fun changePhone(
        workspaceId: Long,
        contactId: String,
        phoneId: String,
        phoneValue: String
    ) = contactDataProviders.updatePhone(workspaceId, contactId, phoneId, phoneValue).mapperResult(ChangePhoneResponseHandler(this, contactId, workspaceId, phoneId)::invoke)

    /**
     * Same shape as deleteEmail, with the phone id passed to DeletePhoneResponseHandler.
     */
    override suspend fun deletePhone(
        workspaceId: Long,
        contactId: String,
        phoneId: String
    ) = contactDataProviders.deletePhone(workspaceId, contactId, phoneId).mapperResult(DeletePhoneResponseHandler(this, contactId, workspaceId, phoneId))

    /**
     * The response goes to deleteContactChecked with the contact and workspace ids.
     */
    override suspend fun deleteContact(
        workspaceId: Long,
        contactId: String
    ) = contactDataProviders.deleteContact(workspaceId, contactId).mapperResult { deleteContactChecked(it, contactId, workspaceId) }

    /**
     * The contact id travels in the JSON body, while the organization id is part of the call
     * arguments.
     */
    override suspend fun attachOrganization(
        workspaceId: Long,
        contactId: String,
        organization: OrganizationItemModel
    ) = JSONObject(mapOf("contactId" to contactId))
        .toString()
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        .run {
            // Here `this` is the RequestBody; the handler after run receives the repository and
            // the whole organization model.
            contactDataProviders.attachOrganization(
                workspaceId = workspaceId,
                organizationId = organization.id ?: "",
                body = this
            )
        }.mapperResult(AttachOrganizationResponseHandler(this, organization, contactId)::invoke)

    /**
     * Built the same way as attachOrganization, but the response goes to
     * DetachOrganizationResponseHandler.
     */
    override suspend fun detachOrganization(
        workspaceId: Long,
        contactId: String,
        organization: OrganizationItemModel
    ) = JSONObject(mapOf("contactId" to contactId))
        .toString()
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        .run {
            // The body carries only contactId, and the organization to detach is given by
            // organizationId.
            contactDataProviders.detachOrganization(
                workspaceId = workspaceId,
                organizationId = organization.id ?: "",
                body = this
            )
        }.mapperResult(DetachOrganizationResponseHandler(this, organization, contactId))
}
