/*
 * Exposes custom-field and field-option operations for a workspace as suspend functions. Each one
 * forwards its arguments unchanged to the matching CustomFieldManagerApi call, inside the
 * safeApiCall inherited from BaseRepo. The class holds no state besides the injected API, so its
 * calls need no set order.
 */
package com.norrirel.core.network.dataproviders.base

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.network.api.base.CustomFieldManagerApi
import com.norrirel.core.network.models.BaseResponse
import com.norrirel.core.network.models.base.customFields.CustomFieldResponse
import com.norrirel.core.network.models.base.customFields.CustomFieldsResponse
import com.norrirel.core.network.models.base.customFields.OptionFieldResponse
import com.norrirel.core.network.utils.BaseRepo

import javax.inject.Inject

import okhttp3.RequestBody

class CustomFieldDataProviders @Inject constructor(
    private val apiService: CustomFieldManagerApi
): BaseRepo() {

    /**
     * The return type is inferred from safeApiCall, so callers get whatever that wrapper yields
     * for this call.
     */
    suspend fun getAllCustomFields(workspaceId: Long?) = safeApiCall {
        apiService.getAllCustomFields(workspaceId = workspaceId)
    }

    /**
     * A null workspaceId or body is passed straight through with no check here, so any rejection
     * comes from safeApiCall or the API layer.
     */
    suspend fun createCustomField(
        workspaceId: Long?,
        body: RequestBody?
    ) = safeApiCall {
        apiService.createCustomField(
            workspaceId = workspaceId,
            body = body
        )
    }

    suspend fun updateCustomField(
        workspaceId: Long?,
        fieldId: String?,
        body: RequestBody?
    ) = safeApiCall {
        apiService.updateCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            body = body
        )
    }

    /**
     * Named arguments bind fieldId and body to the transfer call, so parameter order in the API
     * signature cannot swap them.
     */
    suspend fun transferCustomField(
        workspaceId: Long?,
        fieldId: String?,
        body: RequestBody?
    ) = safeApiCall {
        apiService.transferCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            body = body
        )
    }

    /**
     * No body is sent; only the workspace and field identifiers reach the API.
     */
    suspend fun deleteCustomField(
        workspaceId: Long?,
        fieldId: String?,
    ) = safeApiCall {
        apiService.deleteCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
        )
    }

    suspend fun createOptionCustomField(
        workspaceId: Long?,
        fieldId: String?,
        body: RequestBody?
    ) = safeApiCall {
        apiService.createOptionCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            body = body
        )
    }

    /**
     * Needs both fieldId and optionId, and forwards them together with workspaceId and the body.
     */
    suspend fun updateOptionCustomField(
        workspaceId: Long?,
        fieldId: String?,
        optionId: String?,
        body: RequestBody?
    ) = safeApiCall {
        apiService.updateOptionCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            optionId = optionId,
            body = body
        )
    }

    /**
     * Like deleteCustomField, this sends no body, only the three identifiers.
     */
    suspend fun deleteOptionCustomField(
        workspaceId: Long?,
        fieldId: String?,
        optionId: String?
    ) = safeApiCall {
        apiService.deleteOptionCustomField(
            workspaceId = workspaceId,
            fieldId = fieldId,
            optionId = optionId
        )
    }

}
