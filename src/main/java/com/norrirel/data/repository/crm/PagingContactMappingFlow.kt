/*
 * Wraps a flow of paged database contact models as a flow of paged domain contacts, mapping
 * through the repository's contactItemMapper only when it is collected.
 */
package com.norrirel.data.repository.crm

import androidx.paging.PagingData
import androidx.paging.map
import com.norrirel.domain.models.crm.contact.ContactItemModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PagingContactMappingFlow(
    private val source: Flow<PagingData<com.norrirel.core.database.models.ContactDBItemModel>>, private val repository: ContactManagerRepositoryImpl
) : Flow<PagingData<ContactItemModel>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ContactItemModel>>) {
        source.collect(object : FlowCollector<PagingData<com.norrirel.core.database.models.ContactDBItemModel>> {
            override suspend fun emit(value:  PagingData<com.norrirel.core.database.models.ContactDBItemModel>) {
                // PagingData.map applies the mapper to each item as pages load, so every upstream
                // value yields a new mapped PagingData.
                return collector.emit(value.map {
                    repository.contactItemMapper.mapEntityToDomain(it)
                })
            }
        })
    }
}
