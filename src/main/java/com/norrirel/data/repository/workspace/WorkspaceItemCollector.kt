/*
 * Turns a stream of single workspace entities into domain models for WorkspaceItemFlow's
 * downstream collector.
 */
package com.norrirel.data.repository.workspace

import com.norrirel.core.database.models.WorkspaceItemEntity
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted entity to its domain model, passing null through.
 */
class WorkspaceItemCollector<T>(
    private val downstream: FlowCollector<WorkspaceItemModel?>,
    private val repository: WorkspaceManagerRepositoryImpl
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream must emit a WorkspaceItemEntity or null, and any other value throws
        // ClassCastException here.
        val entity = value as WorkspaceItemEntity?
        val domain = entity?.let { repository.workspaceItemMapper.mapEntityToDomain(it) }
        // A null from upstream is forwarded here, not dropped.
        downstream.emit(domain)
    }
}
