/*
 * Describes an organization as a domain model whose responsible person is held as a full
 * MemberModel rather than an id, and which carries no creation or update times.
 */
package com.norrirel.domain.models.crm.organization

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.contact.EmailItemModel
import com.norrirel.domain.models.crm.contact.PhoneItemModel

/**
 * Every field has a default: name defaults to an empty string, while id, workspaceId, avatar and
 * responsible default to null, and the four lists default to empty rather than null, so callers
 * can iterate them without null checks.
 */
data class OrganizationAdvancedItemModel(
    val id: String? = null,
    val workspaceId: Long? = null,
    val name: String? = "",
    val avatar: AvatarObjectBaseModel? = null,
    val addresses: List<AddressItemModel> = emptyList(),
    val emails: List<EmailItemModel> = emptyList(),
    val phones: List<PhoneItemModel> = emptyList(),
    val contacts: List<ContactItemModel> = emptyList(),
    val responsible: MemberModel? = null
) : ModelDomain()
