/*
 * Maps each emitted list of option field entities one-for-one with the repository's option field
 * mapper and passes the new list downstream.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.database.models.base.customFields.OptionFieldEntity
import com.norrirel.domain.models.base.customField.OptionFieldItemModel
import kotlinx.coroutines.flow.FlowCollector

/** Collector wrapper to map option fields entities to domain. */
class OptionFieldsFlowCollector(
    private val collector: FlowCollector<List<OptionFieldItemModel>>,
    private val repository: CustomFieldsManagerRepositoryImpl
) : FlowCollector<List<OptionFieldEntity>> {

    /**
     * Order and size match the input, so an empty list is forwarded as an empty list.
     */
    override suspend fun emit(value: List<OptionFieldEntity>) {
        collector.emit(value.map(repository.optionFieldItemMapper::mapEntityToDomain))
    }
}
