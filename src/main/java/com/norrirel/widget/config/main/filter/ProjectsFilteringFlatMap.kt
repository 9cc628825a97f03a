/*
 * Forwards project filter results into the collector by loading the projects of the workspace
 * named by the pair's first value.
 */
package com.norrirel.widget.config.main.filter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

private suspend fun FilterWidgetSettingsViewModel.projectsFilteringFlatMap(
    collector: FlowCollector<Any?>,
    pair: Pair<Long?, Any?>,
) {

    // A null workspace id emits nothing; otherwise the whole pair goes to the mapping step.
    collector.emitAll(
        if (pair.first == null) emptyFlow() else getProjectsByWorkspaceUseCase.execute(
            pair.first!!
        ).projectsFilteringTaskMap(pair)
    )

}
