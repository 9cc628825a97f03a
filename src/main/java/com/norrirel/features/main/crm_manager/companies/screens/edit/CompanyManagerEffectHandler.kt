/*
 * Turns screen side effects into toast messages. Only Error effects show anything, and the text
 * depends on the ErrorResult subtype: localized strings for no internet, denied access and unknown
 * errors. Every other effect is ignored.
 */
package com.norrirel.features.main.crm_manager.companies.screens.edit

import android.content.Context
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.main.crm_manager.companies.R

internal class CompanyManagerEffectHandler(
	private val context: Context,
) {
	suspend operator fun invoke(
		effect: CompanyManagerContract.Effect,
	) {
		when (effect) {
			is CompanyManagerContract.Effect.Error -> {
				when (effect.error) {
					is ErrorResult.ErrorCode -> {
						// Formats the message as the localized label, then ": code (message)".
						showToast(
							context = context,
							desc = context.getString(R.string.error_code) + ": " + effect.error.code + " (" + effect.error.message + ")"
						)
					}

					is ErrorResult.NoInternet -> {
						showToast(
							context = context,
							desc = context.getString(R.string.title_no_internet_connect)
						)
					}

					is ErrorResult.Exception -> {
						// If the exception has no message, toString on null shows the text "null".
						showToast(
							context = context,
							desc = effect.error.exception.message.toString()
						)
					}

					is ErrorResult.ErrorAuth -> {
						showToast(
							context = context,
							desc = context.getString(R.string.title_access_denied)
						)
					}

					else -> {
						showToast(
							context = context,
							desc = context.getString(R.string.text_error_something_went_wrong)
						)
					}
				}
			}
			else -> Unit
		}
	}
}
