/*
 * Holds the full data of one deal, with its organizations and contacts as nested models rather
 * than identifiers.
 */
package com.norrirel.domain.models.crm.deal

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel

/**
 * Description is the only parameter without a default, so every construction must pass it;
 * assignees, contacts and title default to empty, while organizations defaults to null.
 */
data class DealItemModel(
    val id: String? = null,
    val workspaceId: Long? = null,
    val funnelId: String? = null,
    val statusId: String? = null,
    val assignees: List<String>? = emptyList(),
    val organizations: List<OrganizationItemModel>? = null,
    val contacts: List<ContactItemModel>? = emptyList(),
    val title: String? = "",
    val description: String?,
    val amount: Float? = null,
    val updatedAt: Long? = null,
    val winStatus: String? = null
) : ModelDomain()
