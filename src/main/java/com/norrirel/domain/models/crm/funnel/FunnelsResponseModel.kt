/*
 * Groups a success flag, nullable but defaulting to false, with funnels and bookmarks lists that
 * default to empty.
 */
package com.norrirel.domain.models.crm.funnel

import com.norrirel.domain.models.ModelDomain

class FunnelsResponseModel(
    val success: Boolean? = false,
    val funnels: List<FunnelResponseItemModel> = emptyList(),
    val bookmarks: List<FunnelResponseItemModel> = emptyList()
): ModelDomain()
