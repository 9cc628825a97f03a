/*
 * Applies a delete-field server reply to local storage, removing the field inside a database
 * transaction only when the reply reports success.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.network.models.BaseResponse

internal suspend fun CustomFieldsManagerRepositoryImpl.deleteCustomFieldResponse(
    response: BaseResponse,
    fieldId: String,
    workspaceId: Long
): Boolean {
    if (response.success == true) {
        transactionDataProvider.runAsTransaction { database ->
            deleteCustomFieldTransaction(database, fieldId, workspaceId)
        }
    }
    // A null success flag yields false.
    return response.success == true
}
