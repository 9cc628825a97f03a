/*
 * Handles the server response to a custom-field transfer: on success it records the transfer
 * through the repository's customFieldsDataBaseRepository, and it returns whether success was
 * true.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.network.models.BaseResponse

internal class TransferCustomFieldCallback(
    private val repository: CustomFieldsManagerRepositoryImpl,
    private val fieldId: String,
    private val service: String,
    private val entityType: String?,
    private val entityId: String?
) {
    suspend operator fun invoke(response: BaseResponse): Boolean {
        // A null success counts as failure, so nothing is written.
        if (response.success == true) {
            // A null entity type or id is passed on as an empty string.
            repository.customFieldsDataBaseRepository.transferCustomField(
                fieldId = fieldId,
                service = service,
                entityType = entityType ?: "",
                entityId = entityId ?: ""
            )
        }
        return response.success == true
    }
}
