/*
 * Declares the contract for reading and changing a workspace's organizations. It offers one-shot
 * suspend reads, Flow streams of one item, a plain list or PagingData pages (including search),
 * and suspend mutations for the organization, its phones, emails, addresses and attached contacts.
 * The mutations and single remote fetch report only a BaseResult<Boolean> and never return the
 * changed model. Callers read the data back through getLocalOrganization, getOrganization,
 * getOrganizations or the paging flows. Every method is keyed by workspaceId, and the nested-item
 * calls also need the owning organizationId.
 */
package com.norrirel.domain.repository.crm

import androidx.paging.PagingData
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.core.DeprecatedBaseResult
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import kotlinx.coroutines.flow.Flow

interface OrganizationManagerRepository {
    /**
     * Null for a missing organization.
     */
    suspend fun getLocalOrganization(organizationId: String, workspaceId: Long): OrganizationItemModel?
    suspend fun getRemoteOrganization(organizationId: String, workspaceId: Long): BaseResult<Boolean>
    /**
     * Unlike getLocalOrganization, this streams a nullable model over time, so collectors must
     * handle both null and later emissions.
     */
    fun getOrganization(organizationId: String, workspaceId: Long): Flow<OrganizationItemModel?>
    /**
     * This is the only member that still wraps its result in DeprecatedBaseResult inside a Flow,
     * so the result arrives only when the flow is collected.
     */
    fun getRemoteOrganizations(workspaceId: Long): Flow<DeprecatedBaseResult<Boolean>>
    fun getOrganizations(workspaceId: Long): Flow<List<OrganizationItemModel>>
    fun getPagingOrganizations(workspaceId: Long) : Flow<PagingData<OrganizationItemModel>>
    suspend fun upsertOrganizations(items: List<OrganizationItemModel>)

    /**
     * Carries only name and a non-null responsibleId. Phones, emails and addresses are changed
     * through their own create, change and delete calls below.
     */
    suspend fun updateOrganization(
        workspaceId: Long,
        organizationId: String,
        name: String,
        responsibleId: String,
    ): BaseResult<Boolean>

    /**
     * responsibleId is the only optional argument. The list arguments are non-null, so pass empty
     * lists when there are none.
     */
    suspend fun createOrganization(
        workspaceId: Long,
        name: String,
        phones: List<String>,
        emails: List<String>,
        addresses: List<String>,
        contactIds: List<String>,
        responsibleId: String?
    ): BaseResult<Boolean>

    suspend fun deleteOrganization(workspaceId: Long, organizationId: String): BaseResult<Boolean>
    /**
     * Each phone, email and address has a create, delete and change call. Create takes the raw
     * value, while delete and change address the item by its own id within the organization.
     */
    suspend fun createPhone(workspaceId: Long, organizationId: String, value: String): BaseResult<Boolean>
    suspend fun deletePhone(workspaceId: Long, organizationId: String, phoneId: String): BaseResult<Boolean>
    suspend fun changePhone(
        workspaceId: Long,
        organizationId: String,
        phoneId: String,
        phoneValue: String
    ): BaseResult<Boolean>

    suspend fun createEmail(workspaceId: Long, organizationId: String, value: String): BaseResult<Boolean>
    suspend fun deleteEmail(workspaceId: Long, organizationId: String, emailId: String): BaseResult<Boolean>
    suspend fun changeEmail(
        workspaceId: Long,
        organizationId: String,
        emailId: String,
        emailValue: String
    ): BaseResult<Boolean>

    suspend fun createAddress(workspaceId: Long, organizationId: String, value: String): BaseResult<Boolean>
    suspend fun deleteAddress(workspaceId: Long, organizationId: String, addressId: String): BaseResult<Boolean>
    suspend fun changeAddress(
        workspaceId: Long,
        organizationId: String,
        addressId: String,
        addressValue: String
    ): BaseResult<Boolean>


    /**
     * Detach and attach take the whole ContactItemModel rather than a contact id.
     */
    suspend fun detachContact(
        workspaceId: Long,
        organizationId: String,
        contact: ContactItemModel
    ): BaseResult<Boolean>

    suspend fun attachContact(
        workspaceId: Long,
        organizationId: String,
        contact: ContactItemModel
    ): BaseResult<Boolean>

    /**
     * Takes the search text first and streams matching organizations as PagingData, like
     * getPagingOrganizations.
     */
    fun searchPagingOrganizations(search: String, workspaceId: Long): Flow<PagingData<OrganizationItemModel>>
}
