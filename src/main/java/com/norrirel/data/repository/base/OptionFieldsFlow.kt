/*
 * Turns a flow of option field entities into a flow of domain option field items by collecting the
 * upstream through an OptionFieldsFlowCollector bound to the repository.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.database.models.base.customFields.OptionFieldEntity
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Wraps option fields flow to emit domain models. */
class OptionFieldsFlow(
    private val upstream: Flow<List<OptionFieldEntity>>,
    private val repository: CustomFieldsManagerRepositoryImpl
) : Flow<List<OptionFieldItemModel>> {

    /**
     * Each call subscribes to upstream again; nothing is cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<OptionFieldItemModel>>) {
        upstream.collect(OptionFieldsFlowCollector(collector, repository))
    }
}
