/*
 * Groups the workspace, funnel, executor filter and tag filter used to ask for deals.
 */
package com.norrirel.domain.models.crm.deal

import com.norrirel.domain.models.ModelDomain

/**
 * All fields are non-null, and the defaults are zero, empty or empty lists.
 */
class DealsContractParams(
    val workspaceId: Long = 0L,
    val funnelId: String = "",
    val filterExecutors: List<String> = emptyList(),
    val filterTags: List<Long> = emptyList(),
) : ModelDomain()
