/*
 * Streams file UI states for one deal by merging its files flow with its signed files flow. Both
 * flows come from the view model's use cases. A null deal id or workspace id yields no emissions.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class DealFilesTransform(private val viewModel: DealSettingsViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<FilesUiState>,
        dealStatusPair: Pair<String?, Long?>
    ) {
        val dealId = dealStatusPair.first
        val workspaceId = dealStatusPair.second

        collector.emitAll(
            if (dealId != null && workspaceId != null) {
                // combine emits nothing until both flows have produced a value. After that, it
                // emits whenever either flow emits, handing the latest pair to the combiner.
                combine(
                    viewModel.getFilesByDealIdUseCase.execute(
                        dealId, workspaceId
                    ),
                    viewModel.getSignsFilesByDealIdUseCase.execute(
                        dealId, workspaceId
                    ),
                    transform = FetchFilesByDealIdCombiner()
                )
            } else {
                emptyFlow()
            }
        )
    }
}
