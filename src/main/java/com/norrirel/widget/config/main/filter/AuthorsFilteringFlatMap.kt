/*
 * Forwards author filter results into the collector. It loads people for the triple's project or
 * workspace and maps them together with the whole triple.
 */
package com.norrirel.widget.config.main.filter

import com.norrirel.domain.models.taskManager.project.ProjectItemModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

private suspend fun FilterWidgetSettingsViewModel.authorsFilteringFlatMap(
    collector: FlowCollector<Any?>,
    triple: Triple<Long?, Long?, ProjectItemModel?>,
) {

    // Both ids must be set, or nothing is emitted. A null project counts as non-private and falls
    // back to the workspace team of the first id.
    collector.emitAll(
        if (triple.first == null || triple.second == null) emptyFlow() else (if (triple.third?.isPrivate == true) getMembersAccessPermissionTeamUseCase.execute(
            triple.third?.id.toString(),
            "project",
            triple.first!!
        ) else getTeamWorkspaceUseCase.execute(
            triple.first!!,
            ""
        )).authorsFilteringTaskMap(triple)
    )

}
