/*
 * Holds a deal in resolved form: funnel, status, assignees, organizations and contacts are full
 * model objects rather than ids, and the description comes both as plain text and as Android
 * Spanned text.
 */
package com.norrirel.domain.models.crm.deal

import android.text.Spanned
import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.crm.contact.ContactItemModel
import com.norrirel.domain.models.crm.funnel.FunnelItemModel
import com.norrirel.domain.models.crm.organization.OrganizationItemModel
import com.norrirel.domain.models.crm.statuses.FunnelStatusesItemModel

/**
 * Only assignees, description and htmlDescription lack defaults, so every constructor call must
 * pass them, even if as null; the others may be left out.
 */
data class DealDetailedAdvancedItemModel(
    val id: String? = null,
    val workspaceId: Long? = null,
    val funnel: FunnelItemModel? = null,
    val status: FunnelStatusesItemModel? = null,
    val assignees: List<MemberModel>?,
    val title: String? = "",
    val description: String?,
    val htmlDescription: Spanned?,
    val organizations: List<OrganizationItemModel>? = listOf(),
    val contacts: List<ContactItemModel>? = listOf(),
    val amount: Float? = null,
) : ModelDomain()
