/*
 * Updates, approves and disapproves a deal's custom field value through
 * CustomFieldsDealManagerApi. Each method wraps one API call in BaseRepo's safeApiCall and returns
 * a BaseResult of BaseResponse. Nothing is kept between calls, and the code enforces no order
 * between updating a value and approving it.
 */
package com.norrirel.core.network.dataproviders.crm

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.crm.CustomFieldsDealManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.utils.BaseRepo
import javax.inject.Inject
import okhttp3.RequestBody

class CustomFieldsDealDataProviders @Inject constructor(
    private val apiService: CustomFieldsDealManagerApi
) : BaseRepo() {
    /**
     * The new value arrives as a prebuilt RequestBody and is forwarded untouched. The API takes
     * workspaceId before dealId, the opposite of this method's parameter order, so the arguments
     * are reordered here.
     */
    suspend fun updateCustomFieldValue(
        dealId: String,
        workspaceId: Long,
        fieldId: String,
        body: RequestBody
    ): BaseResult<BaseResponse> =
        safeApiCall {
            apiService.updateCustomFieldValue(
                workspaceId,
                dealId,
                fieldId,
                body
            )
        }

    suspend fun approveCustomFieldValue(
        dealId: String,
        workspaceId: Long,
        fieldId: String
    ): BaseResult<BaseResponse> =
        safeApiCall {
            apiService.approveCustomFieldValue(
                workspaceId,
                dealId,
                fieldId
            )
        }

    suspend fun disapproveCustomFieldValue(
        dealId: String,
        workspaceId: Long,
        fieldId: String
    ): BaseResult<BaseResponse> =
        safeApiCall {
            apiService.disapproveCustomFieldValue(
                workspaceId,
                dealId,
                fieldId
            )
        }
}
