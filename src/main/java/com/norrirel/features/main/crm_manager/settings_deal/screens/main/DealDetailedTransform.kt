/*
 * Streams detailed deal UI states into the given collector, using the view model's use case. The
 * flow is read only when both ids are present. Otherwise an empty flow ends the call at once.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class DealDetailedTransform(private val viewModel: DealSettingsViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<DetailedUiState>,
        dealStatusPair: Pair<String?, Long?>
    ) {
        val dealId = dealStatusPair.first
        val workspaceId = dealStatusPair.second

        // The caller stays suspended here while the use case flow keeps emitting.
        collector.emitAll(
            if (dealId != null && workspaceId != null) {
                viewModel.getDealDetailedUseCase.execute(
                    dealId, workspaceId
                )
            } else {
                emptyFlow()
            }
        )
    }
}
