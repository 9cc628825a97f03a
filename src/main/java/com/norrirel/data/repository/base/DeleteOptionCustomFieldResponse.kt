/*
 * Removes an option from local storage only when the server confirms its deletion, and returns the
 * reply's success flag with null read as false.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.network.models.BaseResponse

internal suspend fun CustomFieldsManagerRepositoryImpl.deleteOptionCustomFieldResponse(
    response: BaseResponse,
    workspaceId: Long,
    fieldId: String,
    optionId: String
): Boolean {
    return if (response.success == true) {
        optionsFieldsDataBaseRepository.deleteOptionField(workspaceId, fieldId, optionId)
        response.success ?: false
    } else {
        response.success ?: false
    }
}
