/*
 * Streams the selectable options of one custom field in a workspace. It delegates directly to the
 * repository and returns its Flow of option lists unchanged.
 */
package com.norrirel.domain.usecase.base.cusomField.options

import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowOptionsCustomFieldUseCase @Inject constructor(
    val customFieldsManagerRepository: CustomFieldsManagerRepository
) {
    /**
     * fieldId is a String while workspaceId is a Long, the same identifier types the custom field
     * use cases take.
     */
    fun execute(fieldId: String, workspaceId: Long): Flow<List<OptionFieldItemModel>> {
        return customFieldsManagerRepository.getFlowOptionsCustomField(
            fieldId = fieldId,
            workspaceId = workspaceId
        )
    }
}
