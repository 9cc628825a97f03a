/*
 * Holds one deal as a data class, so equality, copy and toString derive from its constructor
 * properties.
 */
package com.norrirel.domain.models.crm.deal

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

/**
 * All fields are nullable; assignees, organizations, contacts and title default to empty, but tags
 * defaults to null.
 */
data class DealResponseItemModel(
    val id: String? = null,
    val workspaceId: Long? = null,
    val funnelId: String? = null,
    val statusId: String? = null,
    val assignees: List<MemberModel>? = listOf(),
    val organizations: List<OrganizationItemModel>? = listOf(),
    val contacts: List<ContactItemModel>? = listOf(),
    val title: String? = "",
    val amount: Float? = null,
    val updatedAt: Long? = null,
    val tags: List<Long>? = null,
): ModelDomain()
