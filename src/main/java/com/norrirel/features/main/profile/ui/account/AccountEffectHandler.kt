/*
 * Turns an account effect into feedback for the user. Coded errors and unknown errors show a
 * toast, while auth and connectivity failures send the root navigation graph to a dedicated
 * screen.
 */
package com.norrirel.features.main.profile.ui.account

import android.content.Context
import androidx.navigation.NavController
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.main.profile.R

internal suspend fun handleAccountEffect(
    e: AccountContract.Effect,
    context: Context,
    rootNavController: NavController,
) {
    when (e) {
        is AccountContract.Effect.Error -> {
            // e.error is smart-cast in each branch. A null value skips every typed case and
            // reaches else.
            when (e.error) {
                is ErrorResult.ErrorCode -> {
                    val description = context.getString(R.string.error_code)

                    // Joins the localized label with the code and the message, in the form "label:
                    // code (message)".
                    context.showToast("$description: ${e.error.code} (${e.error.message})")
                }

                is ErrorResult.ErrorAuth -> {
                    rootNavController.navigate("access_denied_screen_route")
                    // Ends the function right after navigating, so no toast follows.
                    return
                }

                is ErrorResult.NoInternet -> {
                    rootNavController.navigate("status_connect_screen_route")
                    return
                }

                else -> {
                    context.showToast(context.getString(R.string.text_error_something_went_wrong))
                }
            }
        }
    }
}
