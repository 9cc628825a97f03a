package com.norrirel.features.main.task_manager.filter.screens.main

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.filter.TaskFilteringExecutorModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * list is passed unchanged to TaskFilteringExecutorsFlow, whichever member source is chosen.
 */
internal suspend fun FilterTaskViewModel.emitExecutorsFiltering(
    collector: FlowCollector<List<TaskFilteringExecutorModel>>, list: List<String>
) {
    // Private projects list only members with project access, others the whole workspace team
    val sourceFlow: Flow<List<MemberModel>> = if (getIsPrivateByProjectUseCase.execute()) {
        getMembersAccessPermissionTeamUseCase.execute(
            getStorageProjectIdUseCase.execute().toString(),
            "project",
            getWorkspaceIdUseCase.execute()
        )
    } else {
        getTeamWorkspaceUseCase.execute(
            getWorkspaceIdUseCase.execute(),
            ""
        )
    }
    // emitAll forwards every list the chosen member flow emits and returns only once that flow
    // completes.
    collector.emitAll(
        TaskFilteringExecutorsFlow(
            sourceFlow, list
        )
    )
}
