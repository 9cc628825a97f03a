/*
 * Holds one funnel's data, with its currency referenced only by the numeric currencyId.
 */
package com.norrirel.domain.models.crm.funnel

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

/**
 * Fields other than id default to null, and id to an empty string; as a plain class it compares by
 * reference, not by field values.
 */
class FunnelItemModel(
    val id: String = "",
    val workspaceId: Long? = null,
    val name: String? = null,
    val avatar: AvatarObjectBaseModel? = null,
    val color: String? = null,
    val currencyId: Int? = null,
    val dealsCount: Long? = null,
    val dealsAmount: Float? = null,
    val defaultPermission: String? = null,
    val isPrivate: Boolean? = null,
    val isFavorite: Boolean? = null,
    val canEdit: Boolean? = null
) : ModelDomain()
