/*
 * Exposes a source flow as a flow of domain contacts by collecting it through
 * ContactItemMappingCollector, which maps each emitted value before handing it on.
 */
package com.norrirel.data.repository.crm

import com.norrirel.domain.models.crm.contact.ContactItemModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ContactItemMappingFlow(
    private val sourceFlow: Flow<*>,
    private val repository: ContactManagerRepositoryImpl
) : Flow<ContactItemModel?> {
    override suspend fun collect(collector: FlowCollector<ContactItemModel?>) {
        // Each collect starts a fresh collection of the source, so mapping runs once per
        // subscriber.
        sourceFlow.collect(
            ContactItemMappingCollector(
                collector = collector,
                repository = repository
            )
        )
    }
}
