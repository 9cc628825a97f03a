/*
 * Holds one funnel status as a domain model with its deal count, amount and average duration;
 * every field is nullable and has a default.
 */
package com.norrirel.domain.models.crm.statuses

import com.norrirel.domain.models.ModelDomain

data class FunnelStatusesItemModel(
    val id: String? = null,
    val workspaceId: Long? = null,
    val funnelId: String? = null,
    val name: String? = "",
    val position: Int? = null,
    val dealsCount: Long? = null,
    val dealsAmount: Float? = null,
    val averageDealDuration: Double? = null,
) : ModelDomain()
