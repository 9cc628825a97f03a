/*
 * Groups the sign-in screen's state, incoming events and one-off effects, each typed by the
 * ViewState, ViewEvent or ViewSideEffect marker.
 */
package com.norrirel.features.authorization.sign_in

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class SignInContract {
    data class State(
        val isLoading: Boolean = true,
        val error: ErrorSignInEvent? = null
    ) : ViewState

    sealed class Event : ViewEvent {
        data class SignIn(val email: String, val password: String) : Event()
        /**
         * Every field is nullable, so handlers must cope with a missing email, token or provider.
         */
        data class AuthSocial(val email: String?, val token: String?, val provider: String?) :
            Event()

        data class SendAnalitics(val name: String, val properties: String?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * Carries the nullable social token and provider unchanged.
         */
        data class EnterMailScreen(val token: String?, val provider: String?) : Effect()
        object OpenMainScreen : Effect()
        object NoConnectInternet : Effect()
    }
}
