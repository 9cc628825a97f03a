/*
 * Streams custom fields for the deal's funnel, keyed by the funnel id as text. A missing deal or
 * funnel gives an empty flow, so nothing is fetched.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel

import kotlinx.coroutines.flow.emptyFlow

internal suspend fun DealSettingsViewModel.customFieldsFlatMap(deal: DealDetailedAdvancedItemModel?) =
    if (deal == null || deal.funnel == null) {
        emptyFlow()
    } else {
        // -1 stands for a deal without a workspace
        getFlowCustomFieldsUseCase.execute(
            "funnel",
            deal.funnel?.id.toString(),
            "crm",
            deal.workspaceId ?: -1L
        )
    }
