/*
 * Holds the display fields of one funnel item, including its deal count and amount.
 */
package com.norrirel.models.funnels

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel

/**
 * Every parameter has a default, so callers can pass any subset by name; as a plain class, not a
 * data class, it compares by reference rather than by field values.
 */
class FunnelItemUIModel(
    val id: String = "",
    val workspaceId: Long? = null,
    val name: String? = null,
    val avatar: AvatarObjectBaseModel? = null,
    val color: String? = null,
    val currency: CurrencyItemModel? = null,
    val dealsCount: Long? = null,
    val dealsAmount: Float? = null,
    val defaultPermission: String? = null,
    val isPrivate: Boolean? = null,
    val isFavorite: Boolean? = null,
    val canEdit: Boolean? = null,
)
