/*
 * Bundles one analytics event with its type, optional workspace, user and two property maps.
 */
package com.norrirel.domain.models.base.analytics

import com.norrirel.domain.models.ModelDomain

data class AnalyticsEventParams(
    val eventType: EventTypeEnum,
    val workspaceId: Long?,
    val userId: String,
    val eventProperties: Map<String, Any?>,
    val userProperties: Map<String, Any>,
) : ModelDomain()
