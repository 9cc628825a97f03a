/*
 * Adapts a flow of embedded custom-field rows into a flow of advanced models by collecting the
 * source through a new collector that does the per-row resolving.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.database.models.base.customFields.CustomFieldsEmbeddedItemModel
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CustomFieldAdvancedFlow(
    private val source: Flow<List<CustomFieldsEmbeddedItemModel>>,
    private val repository: CustomFieldsManagerRepositoryImpl,
    private val workspaceId: Long,
) : Flow<List<CustomFieldAdvancedModel>> {
    override suspend fun collect(collector: FlowCollector<List<CustomFieldAdvancedModel>>) {
        // Each collect starts its own collection of the source, bound to that caller's collector
        // and this workspace.
        source.collect(
            CustomFieldAdvancedCollector(
                downstream = collector,
                repository = repository,
                workspaceId = workspaceId
            )
        )
    }
}
