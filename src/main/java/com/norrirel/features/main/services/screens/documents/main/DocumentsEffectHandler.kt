/*
 * Turns one-off screen effects into navigation or toasts. Finish pops the root back stack. Error
 * is handled by its ErrorResult subtype: a connection-status route, an access-denied route, or a
 * toast. handleDocumentsEffect creates a new handler for each effect, so no state is kept between
 * calls.
 */
package com.norrirel.features.main.services.screens.documents.main

import android.content.Context
import androidx.navigation.NavController
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.main.services.R
import com.norrirel.features.main.services.screens.documents.main.DocumentsContract.Effect

internal class DocumentsEffectHandler(
    private val rootNavController: NavController,
    private val context: Context
) {
    suspend fun handle(effect: Effect) {
        when (effect) {
            is Effect.Finish -> { rootNavController.popBackStack() }
            is Effect.Error -> {
                val error = effect.error
                // The error-code toast reads as the localized error_code text, a colon, the code
                // and the message in parentheses. Any other subtype gets the generic
                // something-went-wrong toast.
                when (error) {
                    is ErrorResult.NoInternet -> { rootNavController.navigate("status_connect_screen_route") }
                    is ErrorResult.ErrorCode -> { context.showToast(context.getString(R.string.error_code) + ": " + error.code + " (" + error.message + ")") }
                    is ErrorResult.ErrorAuth -> { rootNavController.navigate("access_denied_screen_route") }
                    else -> context.showToast(context.getString(R.string.text_error_something_went_wrong))
                }
            }
        }
    }
}

internal suspend fun handleDocumentsEffect(effect: Effect, rootNavController: NavController, context: Context) =
    DocumentsEffectHandler(rootNavController, context).handle(effect)
