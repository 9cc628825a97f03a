/*
 * Maps Workspaces effects to UI actions: a successful switch pops the root back stack, auth and
 * no-internet errors navigate to fixed routes, and other errors show a toast, using the root
 * NavController and a Context for strings.
 */
package com.norrirel.features.main.workspaces.ui

import android.content.Context
import androidx.navigation.NavController
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.main.workspaces.R

// Внутренний класс — назначение: Обработчик side effects контракта Workspaces (навигация и тосты)
internal class WorkspaceEffectHandler(
    private val rootNavController: NavController,
    private val context: Context
) {
    suspend fun handle(effect: WorkspacesContract.Effect) {
        when (effect) {
            is WorkspacesContract.Effect.SuccessSwitch -> rootNavController.popBackStack()

            is WorkspacesContract.Effect.Error -> when (val error = effect.error) {
                is ErrorResult.ErrorCode -> {
                    // For example, code 500 with message "fail" gives the error_code string
                    // followed by ": 500 (fail)".
                    val text = "${context.getString(R.string.error_code)}: ${error.code} (${error.message})"
                    context.showToast(text)
                }
                is ErrorResult.ErrorAuth -> rootNavController.navigate("access_denied_screen_route")
                is ErrorResult.NoInternet -> rootNavController.navigate("status_connect_screen_route")
                else -> context.showToast(context.getString(R.string.text_error_something_went_wrong))
            }
        }
    }
}
