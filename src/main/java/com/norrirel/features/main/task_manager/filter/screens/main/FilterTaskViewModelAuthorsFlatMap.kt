/*
 * Turns each incoming filter list into a stream of author candidates paired with that list. It
 * picks the member source from the current project's privacy flag. Its signature matches a Flow
 * transform block whose receiver is the collector.
 */
package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.base.member.MemberModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class FilterTaskViewModelAuthorsFlatMap(
    private val model: FilterTaskViewModel
) : suspend (FlowCollector<Any?>, List<Any?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        list: List<Any?>
    ) {
        // Private projects list only members with access to the project, otherwise the whole workspace team
        val authors: Flow<List<MemberModel>> = if (!model.getIsPrivateByProjectUseCase.execute())
            model.getTeamWorkspaceUseCase.execute(
                workspaceId = model.getWorkspaceIdUseCase.execute(),
                query = ""
            )
        else
            model.getMembersAccessPermissionTeamUseCase.execute(
                entityId = model.getStorageProjectIdUseCase.execute().toString(),
                entityType = "project",
                workspaceId = model.getWorkspaceIdUseCase.execute()
            )
        // emitAll suspends until the chosen flow completes, so a long-lived source keeps this call
        // open. Each member list is paired with the unchanged input, e.g. members [A, B] and list
        // [x] give ([A, B], [x]).
        collector.emitAll(authors.map { members -> members to list })
    }

}
