/*
 * Declares what the phone-creation screen and its view model exchange: one CreatePhone event in, a
 * loading flag as state, and Success or Error as one-off effects.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.phone

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CreatePhoneContract {
    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Event : ViewEvent {
        data class CreatePhone(val contactId: String, val phone: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
        /**
         * Success carries no data, so a single object serves every emission.
         */
        object Success : Effect()
    }
}
