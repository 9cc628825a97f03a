/*
 * Forwards executor filter results into the collector. It loads people using the triple's second
 * id and maps them together with the whole triple.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

private suspend fun FilterWidgetSettingsViewModel.executorsFilteringFlatMap(
    collector: FlowCollector<Any?>,
    triple: Triple<Long?, Long?, ProjectItemModel?>,
) {

    // Unlike the author path, only the second id is checked here. A null project counts as
    // non-private and falls back to the workspace team.
    collector.emitAll(
        if (triple.second == null) emptyFlow() else (if (triple.third?.isPrivate == true) getMembersAccessPermissionTeamUseCase.execute(
            triple.third?.id.toString(),
            "project",
            triple.second!!
        ) else getTeamWorkspaceUseCase.execute(
            triple.second!!,
            ""
        )).executorsFilteringTaskMap(triple)
    )

}
