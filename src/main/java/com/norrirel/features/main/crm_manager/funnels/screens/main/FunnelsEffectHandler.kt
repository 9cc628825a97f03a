/*
 * Maps screen effects to navigation or toast messages: Finish pops the root back stack, and Error
 * is split by error kind into a toast with code and message, navigation to an access-denied or
 * connection-status route, or a generic error toast.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.main

import android.content.Context
import androidx.navigation.NavController
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.main.crm_manager.funnels.R

internal class FunnelsEffectHandler(
    private val rootNavController: NavController,
    private val context: Context,
) {
    suspend fun handle(effect: FunnelsContract.Effect) {
        when (effect) {
            is FunnelsContract.Effect.Finish -> rootNavController.popBackStack()

            is FunnelsContract.Effect.Error -> {
                when (effect.error) {
                    is ErrorResult.ErrorCode -> {
                        context.showToast(
                            "${context.getString(R.string.error_code)}: ${(effect.error as ErrorResult.ErrorCode).code} (${(effect.error as ErrorResult.ErrorCode).message})",
                        )
                    }

                    is ErrorResult.ErrorAuth -> {
                        rootNavController.navigate("access_denied_screen_route")
                    }

                    is ErrorResult.NoInternet -> {
                        rootNavController.navigate("status_connect_screen_route")
                    }

                    else -> {
                        context.showToast(context.getString(R.string.text_error_something_went_wrong))
                    }
                }
            }

        }
    }
}
