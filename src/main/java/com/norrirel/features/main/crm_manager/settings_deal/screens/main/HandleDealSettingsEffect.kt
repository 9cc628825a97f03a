/*
 * Turns a deal settings effect into a toast message; only Error effects show anything, and every
 * other effect is ignored.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.main

import android.content.Context
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.main.crm_manager.settings_deal.R

internal suspend fun handleDealSettingsEffect(
    effect: DealSettingsContract.Effect,
    context: Context
) {
    when (effect) {
        is DealSettingsContract.Effect.Error -> {
            when (val error = effect.error) {
                is ErrorResult.ErrorCode -> {
                    // An ErrorCode shows the localized label followed by its code and message; for
                    // example, code 500 with message "x" gives "<label>: 500 (x)".
                    context.showToast("${context.getString(R.string.error_code)}: ${error.code} (${error.message})")
                }

                is ErrorResult.NoInternet -> {
                    context.showToast(context.getString(R.string.title_no_internet_connect))
                }

                is ErrorResult.ErrorAuth -> {
                    context.showToast(context.getString(R.string.title_access_denied))
                }

                else -> {
                    // Any other ErrorResult subtype falls back to a generic message.
                    context.showToast(context.getString(R.string.text_error_something_went_wrong))
                }
            }
        }
        else -> Unit
    }
}
