/*
 * Forwards a workspace's team data into a collector that the caller supplies. A null workspace id
 * emits nothing, because the empty flow completes at once. Any other id emits every item from the
 * team workspace use case.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

internal class FetchMembersFlatMap(private val model: TaskSettingsViewModel) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Any?>,
        workspaceId: Any?
    ) {
        when (workspaceId) {
            null -> {
                flowCollector.emitAll(emptyFlow())
            }
            else -> {
                // A non-null id must be a Long, or this cast throws before the use case is called.
                flowCollector.emitAll(model.getTeamWorkspaceUseCase.execute(workspaceId as Long, ""))
            }
        }
    }
}
