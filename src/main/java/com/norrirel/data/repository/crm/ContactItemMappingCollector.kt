package com.norrirel.data.repository.crm

import com.norrirel.core.database.models.ContactDBItemModel
import com.norrirel.domain.models.crm.contact.ContactItemModel

import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted database contact to its domain model before passing it on.
internal class ContactItemMappingCollector<T>(
    private val collector: FlowCollector<ContactItemModel?>,
    private val repository: ContactManagerRepositoryImpl
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a ContactDBItemModel or null, because any other type fails this cast.
        // Null passes downstream as null.
        val contact = value as ContactDBItemModel?
        val domainModel = contact?.let { repository.contactItemMapper.mapEntityToDomain(it) }
        collector.emit(domainModel)
    }
}
