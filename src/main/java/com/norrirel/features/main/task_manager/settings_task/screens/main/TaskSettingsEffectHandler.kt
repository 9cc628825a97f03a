/*
 * Turns one task-settings effect into a UI reaction: location effects raise flags in MutableStates
 * that the caller owns, and error effects show a toast chosen by the kind of error.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import android.content.Context

import androidx.compose.runtime.MutableState

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.main.task_manager.settings_task.R

internal suspend fun handleTaskSettingsEffect(
    effect: TaskSettingsContract.Effect,
    showChooseAccessories: MutableState<Pair<Boolean, Long?>>,
    showAddProjectAccessories: MutableState<Boolean>,
    context: Context,
) {
    // Effects other than the three matched here are ignored.
    when (effect) {
        is TaskSettingsContract.Effect.SuccessAttachLocation -> {
            // The effect's projectId, which may be null, is set together with the true flag, so a
            // reader of this state gets both in one write.
            showChooseAccessories.value = Pair(true, effect.projectId)
        }

        is TaskSettingsContract.Effect.SuccessDetachLocation -> {
            showAddProjectAccessories.value = true
        }

        is TaskSettingsContract.Effect.Error -> {
            when (effect.error) {
                is ErrorResult.ErrorCode -> {
                    val errorCodeUnknown = effect.error
                    // For example, code 500 with message Timeout gives the error_code string
                    // followed by ": 500 (Timeout)".
                    showToast(
                        context,
                        "${context.getString(R.string.error_code)}: ${errorCodeUnknown.code} (${errorCodeUnknown.message})"
                    )
                }

                is ErrorResult.NoInternet -> {
                    showToast(context, context.getString(R.string.title_no_internet_connect))
                }

                is ErrorResult.ErrorAuth -> {
                    showToast(context, context.getString(R.string.title_access_denied))
                }

                else -> {
                    // Error kinds other than ErrorCode, NoInternet and ErrorAuth get the generic
                    // message.
                    showToast(context, context.getString(R.string.text_error_something_went_wrong))
                }
            }
        }


        else -> Unit
    }

}
