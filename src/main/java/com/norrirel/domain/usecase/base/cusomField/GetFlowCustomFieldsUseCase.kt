/*
 * Streams the custom fields attached to one entity, narrowed by entity type, entity id, service
 * and workspace. The use case adds no logic and returns the repository's Flow as given.
 */
package com.norrirel.domain.usecase.base.cusomField

import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import com.norrirel.domain.repository.base.CustomFieldsManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFlowCustomFieldsUseCase @Inject constructor(
    val customFieldsManagerRepository: CustomFieldsManagerRepository
) {
    /**
     * entityType, entityId and service are all Strings, so a call that passes them positionally
     * can swap them without a compile error.
     */
    fun execute(entityType: String, entityId: String, service: String, workspaceId: Long): Flow<List<CustomFieldAdvancedModel>> {
        return customFieldsManagerRepository.getFlowCustomFields(
            entityType = entityType,
            entityId = entityId,
            service = service,
            workspaceId = workspaceId
        )
    }
}
