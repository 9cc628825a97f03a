/*
 * Reacts to a members-screen effect: success does nothing, and an error becomes a toast or a
 * navigation depending on its kind.
 */
package com.norrirel.features.main.services.screens.members.main

import android.content.Context
import androidx.navigation.NavController
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.main.services.R

internal fun handleMembersEffect(
    effect: MembersContract.Effect,
    context: Context,
    rootNavController: NavController,
) {
    when (effect) {
        is MembersContract.Effect.Success -> {}
        is MembersContract.Effect.Error -> {
            when (val error = effect.error) {
                is ErrorResult.ErrorCode -> {
                    // The toast text is the localized error-code label, then the code and its
                    // message in parentheses, e.g. "label: 500 (Server error)".
                    showToast(
                        context = context,
                        desc = "${context.getString(R.string.error_code)}: ${error.code} (${error.message})",
                    )
                }

                is ErrorResult.ErrorAuth -> {
                    // An auth failure navigates to the access-denied route on the root navigation
                    // controller.
                    rootNavController.navigate("access_denied_screen_route")
                }

                is ErrorResult.NoInternet -> {
                    // No internet navigates to the connection-status route rather than showing a
                    // toast.
                    rootNavController.navigate("status_connect_screen_route")
                }

                else -> {
                    // Any other error kind gets a generic something-went-wrong toast.
                    showToast(
                        context = context,
                        desc = context.getString(R.string.text_error_something_went_wrong),
                    )
                }
            }
        }
    }
}
