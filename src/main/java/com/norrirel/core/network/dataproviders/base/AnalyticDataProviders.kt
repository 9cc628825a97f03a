/*
 * Forwards an analytics event body to AnalyticsManagerApi, running the call inside safeApiCall
 * from BaseRepo so that callers receive a BaseResult<BaseResponse> rather than the raw response.
 */
package com.norrirel.core.network.dataproviders.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.base.AnalyticsManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import okhttp3.RequestBody

class AnalyticDataProviders @Inject constructor(
    private val apiService: AnalyticsManagerApi
) : BaseRepo() {
    suspend fun sendEvent(
        body: RequestBody
    ): BaseResult<BaseResponse> =
        safeApiCall {
            apiService.sendEvent(body = body)
        }


}
