/*
 * Replaces a workspace's stored custom fields and options with a successful server listing. Fields
 * are cleared, mapped and upserted first, while their options are gathered in the same pass and
 * then cleared and upserted. A failed or null reply changes nothing and returns false.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.database.models.base.customFields.OptionFieldEntity
import com.norrirel.core.network.models.base.customFields.CustomFieldsResponse

internal suspend fun CustomFieldsManagerRepositoryImpl.getAllCustomFieldsResponse(
    response: CustomFieldsResponse,
    workspaceId: Long
): Boolean {
    return if (response.success == true) {
        customFieldsDataBaseRepository.deleteByWorkspaceId(workspaceId)
        val optionsFieldEntity = mutableListOf<OptionFieldEntity>()
        // The inner map only fills the option list, with each option tagged by its parent field
        // id. Null data skips the field upsert, leaving no fields.
        response.data?.map { customFieldResponse ->
            customFieldResponse.options?.map { optionFieldResponse ->
                val fieldEntity = optionFieldItemMapper.mapResponseToEntity(
                    fieldId = customFieldResponse.id,
                    workspaceId = workspaceId,
                    item = optionFieldResponse
                )
                optionsFieldEntity.add(fieldEntity)
            }
            customFieldItemMapper.mapResponseToEntity(
                workspaceId = workspaceId,
                item = customFieldResponse
            )
        }?.let { customFieldEntities ->
            customFieldsDataBaseRepository.upsertCustomFields(customFieldEntities)
        }
        // This still runs when data was null, leaving the workspace with no options.
        optionsFieldsDataBaseRepository.deleteOptionsByWorkspaceId(workspaceId = workspaceId)
        optionsFieldsDataBaseRepository.upsertOptionsField(optionsFieldEntity)

        response.success ?: false
    } else {
        response.success ?: false
    }
}
