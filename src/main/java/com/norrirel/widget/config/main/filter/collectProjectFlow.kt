/*
 * Emits into the collector everything from the project flow for the pair's workspace (first) and
 * project (second) ids; when either id is null it emits nothing and returns.
 */
package com.norrirel.widget.config.main.filter

import kotlin.Pair

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.emitAll

internal suspend fun FilterWidgetSettingsViewModel.collectProjectFlow(
    collector: FlowCollector<Any?>,
    pair: Pair<Long?, Long?>
) {
    collector.emitAll(
        if (pair.first != null && pair.second != null) {
            getFlowProjectUseCase.execute(projectId = pair.second!!, workspaceId = pair.first!!)
        } else {
            emptyFlow()
        }
    )
}
