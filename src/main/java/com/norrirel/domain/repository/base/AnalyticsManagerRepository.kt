/*
 * Declares the contract for sending one analytics event, reporting the outcome as a BaseResult of
 * Boolean.
 */
package com.norrirel.domain.repository.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.base.analytics.AnalyticsEventParams

interface AnalyticsManagerRepository {
    suspend fun sentEvent(params: AnalyticsEventParams): BaseResult<Boolean>
}
