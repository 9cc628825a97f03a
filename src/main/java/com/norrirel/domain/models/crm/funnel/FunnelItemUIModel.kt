/*
 * Mirrors the funnel item fields but carries a CurrencyItemModel object instead of currencyId, and
 * does not extend ModelDomain.
 */
package com.norrirel.domain.models.crm.funnel

import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel
import com.norrirel.domain.models.crm.currencies.CurrencyItemModel

/**
 * All fields are optional: id defaults to an empty string, the rest to null.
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
    val canEdit: Boolean? = null
)
