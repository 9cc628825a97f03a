/*
 * Streams task UI states for one deal into the given collector, using the view model's use case.
 * When either id is null, an empty flow is emitted and the call returns at once.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class DealTasksTransform(private val viewModel: DealSettingsViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<TasksUiState>,
        dealStatusPair: Pair<String?, Long?>
    ) {
        val dealId = dealStatusPair.first
        val workspaceId = dealStatusPair.second

        // The caller stays suspended here while the use case flow keeps emitting.
        collector.emitAll(
            if (dealId != null && workspaceId != null) {
                viewModel.getTasksByDealIdUseCase.execute(
                    dealId, workspaceId
                )
            } else {
                emptyFlow()
            }
        )
    }
}
