/*
 * Holds a deal with fewer fields than DealItemModel, with assignees as MemberModel objects instead
 * of string identifiers.
 */
package com.norrirel.domain.models.crm.deal

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.member.MemberModel

/**
 * As in DealItemModel, description has no default and must always be passed.
 */
data class DealShortItemModel(
    val id: String? = null,
    val workspaceId: Long? = null,
    val funnelId: String? = null,
    val statusId: String? = null,
    val updatedAt: Long? = null,
    val winStatus: String? = null,
    val assignees: List<MemberModel>? = null,
    val title: String? = "",
    val description: String?,
    val amount: Float? = null
) : ModelDomain()
