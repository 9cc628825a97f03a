/*
 * Streams currencies for a workspace; a null workspace id yields an empty flow.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import kotlinx.coroutines.flow.emptyFlow

internal suspend fun DealSettingsViewModel.currenciesFlatMap(workspaceId: Long?) =
    workspaceId?.let {
        getCurrenciesCrmUseCase.execute(it)
    } ?: emptyFlow()
