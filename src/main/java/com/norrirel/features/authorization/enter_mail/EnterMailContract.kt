/*
 * Declares the state, events and one-shot effects that the enter-mail screen and its view model
 * exchange.
 */
package com.norrirel.features.authorization.enter_mail

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class EnterMailContract {
    /**
     * The default isLoading is true, but the view model's initial state passes false explicitly.
     */
    data class State(
            val isLoading: Boolean = true,
            val error: ErrorResult? = null
        ) : ViewState

        /**
         * AuthSocial is the only event, so the view model's `when` handles every case.
         */
        sealed class Event : ViewEvent {
            data class AuthSocial(val email: String?, val token: String?, val provider: String?) : Event()
        }

        sealed class Effect : ViewSideEffect {
            object OpenMainScreen: Effect()
            object InvalidEmail: Effect()
            object NoConnectInternet: Effect()
        }
}
