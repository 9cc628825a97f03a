/*
 * Turns one invite-workspace effect into UI reactions. On success it re-enables the inputs and
 * closes the dialog through the dismiss callback. On error it does the same, but first shows a
 * toast whose text is chosen by the error kind.
 */
package com.norrirel.features.main.invite

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast

internal fun handleInviteEffect(
    effect: InviteWorkspaceContract.Effect,
    isEnabled: MutableState<Boolean>,
    dismissListener: () -> Unit,
    context: Context,
) {
    when (effect) {
        is InviteWorkspaceContract.Effect.Success -> {
            isEnabled.value = true
            dismissListener.invoke()
        }

        is InviteWorkspaceContract.Effect.Error -> {
            // Success and Error both set isEnabled back to true, so the inputs are restored on
            // failure as well as on success.
            isEnabled.value = true
            when (val error = effect.error) {
                is ErrorResult.ErrorCode -> {
                    // For example, code 403 with the message Forbidden shows the error_code text
                    // followed by ": 403 (Forbidden)".
                    showToast(context, context.getString(R.string.error_code) + ": " + error.code + " (" + error.message + ")")
                }

                is ErrorResult.NoInternet -> {
                    showToast(context, context.getString(R.string.title_no_internet_connect))
                }

                else -> {
                    // Any other ErrorResult kind falls back to the generic message.
                    showToast(context, context.getString(R.string.text_error_something_went_wrong))
                }
            }
            // Dismiss runs after the toast, for every error kind.
            dismissListener.invoke()
        }
    }
}
