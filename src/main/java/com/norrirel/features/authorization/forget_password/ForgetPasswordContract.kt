/*
 * Defines the forget-password screen's single request event, its loading and error state, and the
 * one-off effects for navigating to sign-in or reporting lost connectivity.
 */
package com.norrirel.features.authorization.forget_password

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

object ForgetPasswordContract {
    sealed class Event : ViewEvent {
        data class ResetPassword(val email: String) : Event()
    }

    /**
     * A bare State() starts in loading because isLoading defaults to true, so callers wanting an
     * idle screen must pass false.
     */
    data class State(val isLoading: Boolean = true, val error: ErrorForgetPasswordEvent? = null) : ViewState

    sealed class Effect : ViewSideEffect {
        object NoConnectInternet : Effect()
        object GoToSignIn : Effect()
    }
}
