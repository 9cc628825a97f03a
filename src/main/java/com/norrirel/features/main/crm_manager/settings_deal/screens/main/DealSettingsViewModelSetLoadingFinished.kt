/*
 * Turns the update-loading flag off; the argument is ignored.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

internal suspend fun DealSettingsViewModel.setLoadingFinished(it: Any?) =
    setState {
        copy(isLoadingUpdate = false)
    }
