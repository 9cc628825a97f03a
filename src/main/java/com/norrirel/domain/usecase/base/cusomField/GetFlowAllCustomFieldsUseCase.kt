/*
 * Streams every custom field defined for one service in a workspace. Both arguments go straight to
 * the repository, and its Flow of lists is returned unchanged.
 */
package com.norrirel.domain.usecase.base.cusomField

import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowAllCustomFieldsUseCase @Inject constructor(
    val customFieldsManagerRepository: CustomFieldsManagerRepository
) {
    /**
     * service is a plain String, so the repository decides which values it accepts.
     */
    fun execute(service: String, workspaceId: Long): Flow<List<CustomFieldAdvancedModel>> {
        return customFieldsManagerRepository.getFlowAllCustomFields(
            service = service,
            workspaceId = workspaceId
        )
    }
}
