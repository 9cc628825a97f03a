/*
 * Clears the update-loading flag before emitting an error effect built from the throwable's
 * message.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import com.norrirel.core.common.result.ErrorResult

internal suspend fun DealSettingsViewModel.handleError(throwable: Throwable) {
    setState {
        copy(isLoadingUpdate = false)
    }
    setEffect {
        // A throwable with a null message produces the text "null" here.
        DealSettingsContract.Effect.Error(ErrorResult.ErrorAnother(message = throwable.message.toString()))
    }
}
