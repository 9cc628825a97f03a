/*
 * Holds the security screen's contract: a loading flag, events to change the password or to link
 * and unbind a social provider, and success or error effects.
 */
package com.norrirel.features.main.profile.ui.security

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class SecurityContract {

    data class State(
        val isLoading: Boolean,
    ): ViewState

    sealed class Event: ViewEvent {
        data class ChangePassword(
            val oldPassword: String,
            val newPassword: String,
            val confirmPassword: String,
        ): Event()

        /**
         * All three fields are nullable, so whatever handles this event must cope with a missing
         * email, token or provider.
         */
        data class SocialLinkingEvent(
            val email: String?,
            val token: String?,
            val provider: String?
        ): Event()

        data class SocialUnbindEvent(
            val provider: String
        ): Event()
    }

    sealed class Effect: ViewSideEffect {
        object SuccessChangePassword: Effect()

        /**
         * The error defaults to null, so Error() can be sent without details.
         */
        data class Error(
            val error: ErrorResult? = null
        ): Effect()
    }
}
