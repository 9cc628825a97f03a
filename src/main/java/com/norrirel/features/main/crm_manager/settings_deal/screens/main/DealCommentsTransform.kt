/*
 * Streams comment UI states for one deal into the given collector, using the use case held by the
 * view model. Both ids in the pair must be non-null, or the collector receives nothing.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow

class DealCommentsTransform(private val viewModel: DealSettingsViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<CommentUiState>,
        dealStatusPair: Pair<String?, Long?>
    ) {
        val dealId = dealStatusPair.first
        val workspaceId = dealStatusPair.second

        // emitAll suspends until the chosen flow completes, so this call lasts as long as the use
        // case flow does.
        collector.emitAll(
            if (dealId != null && workspaceId != null) {
                viewModel.getCommentsByDealIdUseCase.execute(
                    dealId, workspaceId
                )
            } else {
                emptyFlow()
            }
        )
    }
}
