/*
 * Holds one contact's identifiers, name parts, avatar, timestamps and its phone, email and
 * organization entries, with every property defaulted.
 */
package com.norrirel.domain.models.crm.contact

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

/**
 * Name parts default to empty strings but remain nullable, so an explicit null can still arrive.
 */
data class ContactItemModel(
    val id: String? = null,
    val workspaceId: Long? = null,
    val firstName: String? = "",
    val lastName: String? = "",
    val middleName: String? = "",
    val avatar: AvatarObjectBaseModel? = null,
    val phones: List<PhoneItemModel> = emptyList(),
    val emails: List<EmailItemModel> = emptyList(),
    val organizations: List<OrganizationItemModel> = emptyList(),
    val createdAt: Long? = null,
    val updatedAt: Long? = null,
) : ModelDomain()
