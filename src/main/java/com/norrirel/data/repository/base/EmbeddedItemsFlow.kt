/*
 * Adapts a flow of embedded custom-field rows into a flow of mapped custom-field models by
 * collecting the upstream through an EmbeddedItemsFlowCollector that carries the entity id, entity
 * type and workspace; nothing runs until collect is called.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.database.models.base.customFields.CustomFieldsEmbeddedItemModel
import com.norrirel.domain.models.base.customField.CustomFieldAdvancedModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wraps embedded items flow to emit mapped custom field items. */
class EmbeddedItemsFlow(
    private val upstream: Flow<List<CustomFieldsEmbeddedItemModel>>,
    private val repository: CustomFieldsManagerRepositoryImpl,
    private val entityId: String,
    private val entityType: String,
    private val workspaceId: Long
) : Flow<List<CustomFieldAdvancedModel>> {

    /**
     * Collection is cold: each call subscribes to upstream afresh with a new collector, so mapped
     * lists reach the caller in upstream order.
     */
    override suspend fun collect(collector: FlowCollector<List<CustomFieldAdvancedModel>>) {
        upstream.collect(
            EmbeddedItemsFlowCollector(
                collector,
                repository,
                entityId,
                entityType,
                workspaceId
            )
        )
    }
}
