/*
 * Turns the update-loading flag on; the argument is ignored.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

internal suspend fun DealSettingsViewModel.setLoadingStarted(it: Any?) =
    setState {
        copy(
            isLoadingUpdate = true
        )
    }
