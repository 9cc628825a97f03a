/*
 * Sends each upstream emission, which must be a list of workspace entities, downstream as a list
 * of domain models.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.core.database.models.WorkspaceItemEntity
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import kotlinx.coroutines.flow.FlowCollector

class WorkspaceEntityListCollector<T>(
    private val downstream: FlowCollector<List<WorkspaceItemModel>>,
    private val repository: WorkspaceManagerRepositoryImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a list fails at this cast, while wrong element types fail only once
        // they are mapped.
        val entities = value as List<WorkspaceItemEntity>
        val domains = entities.map { repository.workspaceItemMapper.mapEntityToDomain(it) }
        downstream.emit(domains)
    }
}
