/*
 * Describes an organization as a domain model that points to its responsible person only by an id
 * string and carries createdAt and updatedAt as nullable Long values.
 */
package com.norrirel.domain.models.crm.organization

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.contact.EmailItemModel
import com.norrirel.domain.models.crm.contact.PhoneItemModel

/**
 * As in OrganizationAdvancedItemModel, name defaults to an empty string, other single values
 * default to null and the address, email, phone and contact lists default to empty, so a model
 * built with no arguments has no entries.
 */
data class OrganizationItemModel(
    val id: String? = null,
    val workspaceId: Long? = null,
    val name: String? = "",
    val avatar: AvatarObjectBaseModel? = null,
    val addresses: List<AddressItemModel> = emptyList(),
    val emails: List<EmailItemModel> = emptyList(),
    val phones: List<PhoneItemModel> = emptyList(),
    val contacts: List<ContactItemModel> = emptyList(),
    val responsibleId: String? = null,
    val createdAt: Long? = null,
    val updatedAt: Long? = null
) : ModelDomain()
