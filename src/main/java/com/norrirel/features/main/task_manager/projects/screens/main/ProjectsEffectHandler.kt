/*
 * Maps projects-screen effects onto navigation and toasts. Finish pops the root back stack, and
 * Error is split by its ErrorResult type into a code toast, an access-denied or connection-status
 * route, or a generic toast. Other effects do nothing.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import android.content.Context

import androidx.navigation.NavController

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.main.task_manager.projects.R

internal class ProjectsEffectHandler(
    private val rootNavController: NavController,
    private val context: Context,
) {
    internal suspend operator fun invoke(effect: ProjectsContract.Effect) {
        if (effect is ProjectsContract.Effect.Finish) {
            rootNavController.popBackStack()
        } else if (effect is ProjectsContract.Effect.Error) {
            when (val error = effect.error) {
                is ErrorResult.ErrorCode -> {
                    // For code 404 with message Not found, the toast shows the error_code label
                    // followed by ": 404 (Not found)".
                    showToast(context, context.getString(R.string.error_code) + ": ${error.code} (${error.message})")
                }

                is ErrorResult.ErrorAuth -> {
                    rootNavController.navigate("access_denied_screen_route")
                }

                is ErrorResult.NoInternet -> {
                    rootNavController.navigate("status_connect_screen_route")
                }
                else -> {
                    // Any other ErrorResult falls back to the generic message.
                    showToast(context, context.getString(R.string.text_error_something_went_wrong))
                }
            }
        }
    }
}
