/*
 * Streams custom field UI states for one deal into the given collector, using the use case held by
 * the view model. A null deal id or workspace id leaves the collector with no emissions.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class DealCustomFieldsTransform(private val viewModel: DealSettingsViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<FlowCustomFieldUiState>,
        dealStatusPair: Pair<String?, Long?>
    ) {
        val dealId = dealStatusPair.first
        val workspaceId = dealStatusPair.second

        // emitAll suspends until the chosen flow completes. An empty flow completes at once.
        collector.emitAll(
            if (dealId != null && workspaceId != null) {
                viewModel.getFlowCustomFieldsDealUseCase.execute(
                    dealId, workspaceId
                )
            } else {
                emptyFlow()
            }
        )
    }
}
