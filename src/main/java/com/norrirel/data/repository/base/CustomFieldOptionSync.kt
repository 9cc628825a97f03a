package com.norrirel.data.repository.base

import com.norrirel.core.network.models.base.customFields.OptionFieldResponse

class CustomFieldOptionSync(
    private val repository: CustomFieldsManagerRepositoryImpl,
    private val fieldId: String,
    private val workspaceId: Long
) {
    suspend operator fun invoke(successResponse: OptionFieldResponse): Boolean {
        if (successResponse.success == true) {
            val option = successResponse.option ?: return successResponse.success == true
            val entity = repository.optionFieldItemMapper.mapResponseToEntity(fieldId = fieldId, workspaceId = workspaceId, item = option)
            // A null mapping result is skipped, and the method still returns true.
            if (entity != null) repository.optionsFieldsDataBaseRepository.upsertOptionField(item = entity)
        }
        return successResponse.success == true
    }
}
