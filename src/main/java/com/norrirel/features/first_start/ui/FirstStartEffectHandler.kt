/*
 * Turns a first-start screen effect into a UI reaction. An error effect becomes either a toast or
 * a navigation on the root nav controller, chosen by the error's type. A success effect starts the
 * main screen activity, looked up by class name, in a fresh task.
 */
package com.norrirel.features.first_start.ui

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.first_start.R

internal fun HandleFirstStartEffect(
    effect: OnFirstStartContract.Effect,
    context: Context,
    rootNavController: NavController
) {
    when (effect) {
        is OnFirstStartContract.Effect.Error -> {
            when (val error = effect.error) {
                is ErrorResult.ErrorCode -> {
                    // The toast reads the localized error_code text, then the code and message,
                    // such as "<error_code>: 404 (Not Found)".
                    context.showToast(
                        desc = context.getString(R.string.error_code) + ": ${error.code} (${error.message})"
                    )
                }

                is ErrorResult.NoInternet -> {
                    rootNavController.navigate(route = "status_connect_screen_route")
                }

                is ErrorResult.ErrorAuth -> {
                    rootNavController.navigate(route = "access_denied_screen_route")
                }

                else -> {
                    // Any error type not matched above gets only a generic toast and no
                    // navigation.
                    context.showToast(
                        desc = context.getString(R.string.text_error_something_went_wrong)
                    )
                }
            }
        }

        is OnFirstStartContract.Effect.Success -> {
            // Class.forName throws ClassNotFoundException if that class name cannot be loaded at
            // runtime.
            Intent(context, Class.forName("com.norrirel.presentation.main.view.MainScreen")).apply {
                // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK wipes
                // the current task, so Back cannot return to this flow.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.also { intent ->
                context.startActivity(intent)
            }
        }

    }
}
