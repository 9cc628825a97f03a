/*
 * Reacts to effects from the create-contact flow. Either outcome sets the shared isEnabled flag
 * back to true. Success then calls the dismiss listener, and an error shows a toast chosen by the
 * error kind.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.contact

import android.content.Context
import androidx.compose.runtime.MutableState
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.utils.showToast
import com.norrirel.features.main.crm_manager.contacts.R

class EffectHandler(
    private val isEnabled: MutableState<Boolean>,
    private val dismissListener: () -> Unit,
    private val context: Context,
) {
    suspend operator fun invoke(effect: CreateContactContract.Effect) {
        when(effect) {
            is CreateContactContract.Effect.Success -> {
                // Both branches restore isEnabled before doing anything else, so the flag is reset
                // whatever the outcome.
                isEnabled.value = true
                dismissListener()
            }
            is CreateContactContract.Effect.Error -> {
                isEnabled.value = true
                // ErrorCode builds the localized prefix plus code and message. For example, code
                // 404 with message Not Found gives "prefix: 404 (Not Found)". Any other
                // ErrorResult kind falls to the generic error text.
                when (val error = effect.error) {
                    is ErrorResult.ErrorCode ->
                        context.showToast(context.getString(R.string.error_code) + ": ${error.code} (${error.message})")

                    is ErrorResult.NoInternet ->
                        context.showToast(context.getString(R.string.title_no_internet_connect))

                    is ErrorResult.ErrorAuth ->
                        context.showToast(context.getString(R.string.title_access_denied))

                    else -> context.showToast(context.getString(R.string.text_error_something_went_wrong))
                }
            }
        }
    }
}
