/*
 * Handles the server response to an option update: when success is true it builds an
 * OptionFieldEntity from the held id, name, color, field id and workspace id, writes it locally
 * and returns true; otherwise nothing is written and it returns false.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.database.models.base.customFields.OptionFieldEntity
import com.norrirel.core.network.models.BaseResponse

internal class UpdateOptionCustomFieldCallback(
    private val repository: CustomFieldsManagerRepositoryImpl,
    private val optionId: String,
    private val name: String,
    private val color: String,
    private val fieldId: String,
    private val workspaceId: Long
) {
    suspend operator fun invoke(response: BaseResponse): Boolean {
        var result = false
        if (response.success == true) {

            // Upserting lets the same call cover options not yet stored locally as well as ones
            // already present.
            repository.optionsFieldsDataBaseRepository.upsertOptionField(
                OptionFieldEntity(
                    id = optionId,
                    name = name,
                    color = color,
                    field_id = fieldId,
                    workspace_id = workspaceId
                )
            )

            result = true
        }

        return result
    }
}
