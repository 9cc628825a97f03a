/*
 * Maps each emitted list of short project base models through the repository's short mapper and
 * forwards the result downstream as a list typed only as Any?.
 */
package com.norrirel.data.repository.task

import com.norrirel.core.database.models.base.member.ProjectShortBaseModel

import kotlinx.coroutines.flow.FlowCollector

internal class GetFlowProjectsShortDataMapCollector(
    private val downstream: FlowCollector<List<Any?>>,
    private val repository: ProjectManagerRepositoryImpl,
) : FlowCollector<List<ProjectShortBaseModel>> {
    override suspend fun emit(value: List<ProjectShortBaseModel>) {
        return downstream.emit(value.map { repository.projectItemMapper.mapShortEntityToShortDomain(it) })
    }
}
