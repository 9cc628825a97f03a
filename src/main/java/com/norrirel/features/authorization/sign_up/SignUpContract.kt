/*
 * Groups the sign-up screen's input events, its lasting state and its one-off effects, each built
 * on the shared view-model marker types.
 */
package com.norrirel.features.authorization.sign_up

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class SignUpContract {

    sealed class Event : ViewEvent {
        data class SignUp(val email : String, val password : String) : Event()
        data class SignIn(val email : String, val password : String) : Event()
        /**
         * All three fields are nullable, so a social sign-in may arrive without an email, token or
         * provider.
         */
        data class AuthSocial(val email : String?, val token : String?, val provider : String?) : Event()
        data class SendAnalitics(val name : String, val properties : String?) : Event()
    }

    data class State(
        val isLoading : Boolean = true,
        val error : ErrorSignUpEvent? = null
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        data class EnterMailScreen(val token: String?, val provider : String?) : Effect()
        object SuccessfullRegistration : Effect()
        object OpenMainScreen : Effect()
        object NoConnectInternet : Effect()
    }

}
