/*
 * Reacts to one effect from the create-company flow. Both success and error set isEnabled back to
 * true. Success then calls dismissListener, while an error shows a toast chosen by its kind. Any
 * other effect is ignored.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.company

import android.content.Context

import androidx.compose.runtime.MutableState

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.main.crm_manager.companies.R

internal suspend fun handleCreateCompanyEffect(
    effect: CreateCompanyContract.Effect,
    isEnabled: MutableState<Boolean>,
    dismissListener: () -> Unit,
    context: Context,
) {
    when (effect) {
        is CreateCompanyContract.Effect.Success -> {
            isEnabled.value = true
            dismissListener.invoke()
        }
        is CreateCompanyContract.Effect.Error -> {
            isEnabled.value = true
            // Any ErrorResult subtype not matched by the branches below gets the generic
            // something-went-wrong message.
            when (val error = effect.error) {
                is ErrorResult.ErrorCode -> {
                    // For example, code 500 with message Server gives the localized error_code
                    // text followed by ": 500 (Server)".
                    context.showToast("${context.getString(R.string.error_code)}: ${error.code} (${error.message})")
                }
                is ErrorResult.NoInternet -> {
                    context.showToast(context.getString(R.string.title_no_internet_connect))
                }
                is ErrorResult.ErrorAuth -> {
                    context.showToast(context.getString(R.string.title_access_denied))
                }
                else -> {
                    context.showToast(context.getString(R.string.text_error_something_went_wrong))
                }
            }
        }
        else -> Unit
    }
}
