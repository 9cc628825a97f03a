/*
 * Wraps a flow of database contact entity lists as a flow of domain contact lists, mapping through
 * the repository's contactItemMapper only when it is collected.
 */
package com.norrirel.data.repository.crm

import com.norrirel.domain.models.crm.contact.ContactItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContactListMappingFlow(
    private val source: Flow<List<com.norrirel.core.database.models.ContactItemEntity>>, private val repository: ContactManagerRepositoryImpl
) : Flow<List<ContactItemModel>> {
    override suspend fun collect(collector: FlowCollector<List<ContactItemModel>>) {
        source.collect(object : FlowCollector<List<com.norrirel.core.database.models.ContactItemEntity>> {
            override suspend fun emit(value:  List<com.norrirel.core.database.models.ContactItemEntity>) {
                // Each emitted list is mapped element by element and forwarded in its original
                // order, and an empty list passes on as empty.
                return collector.emit(value.map {
                    repository.contactItemMapper.mapEntityToDomain(it)
                })
            }
        })
    }
}
