/*
 * Turns a screen effect into a toast. Only Effect.Error shows anything, and the ErrorResult
 * subtype inside it picks the message. Every other effect falls into the empty else branch and is
 * ignored.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.edit

import android.content.Context

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.main.crm_manager.contacts.screens.edit.ContactManagerContract.Effect

internal fun handleContactManagerEffect(
    context: Context,
    effect: Effect,
) {
    when (effect) {
        is Effect.Error -> {
            when (effect.error) {
                is ErrorResult.ErrorCode -> {
                    // The error-code toast joins the localized label, the code and the message.
                    // For example, code 500 with message Server gives "label: 500 (Server)".
                    showToast(
                        context,
                        context.getString(com.norrirel.features.main.crm_manager.contacts.R.string.error_code) + ": " +
                                (effect.error as ErrorResult.ErrorCode).code + " (" +
                                (effect.error as ErrorResult.ErrorCode).message + ")"
                    )
                }
                is ErrorResult.NoInternet -> {
                    showToast(
                        context,
                        context.getString(com.norrirel.features.main.crm_manager.contacts.R.string.title_no_internet_connect)
                    )
                }

                is ErrorResult.ErrorAuth -> {
                    showToast(
                        context,
                        context.getString(com.norrirel.features.main.crm_manager.contacts.R.string.title_access_denied)
                    )
                }
                else -> {
                    showToast(
                        context,
                        context.getString(com.norrirel.features.main.crm_manager.contacts.R.string.text_error_something_went_wrong)
                    )
                }
            }
        }

        else -> {}
    }
}
