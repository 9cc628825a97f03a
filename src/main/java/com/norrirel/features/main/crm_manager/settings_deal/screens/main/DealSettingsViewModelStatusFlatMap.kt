/*
 * Streams deal statuses for a pair of a string and an id.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import kotlinx.coroutines.flow.emptyFlow

internal suspend fun DealSettingsViewModel.statusFlatMap(it: Pair<String?, Long?>) =
    run {
        val first  = it.first
        val second = it.second
        // Both parts must be present; if either is null, the result is an empty flow.
        if (first != null && second != null) {
            getStatusDealCrmUseCase.execute(first, second)
        } else {
            emptyFlow()
        }
    }
