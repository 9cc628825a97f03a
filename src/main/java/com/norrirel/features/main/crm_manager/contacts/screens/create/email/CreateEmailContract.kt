/*
 * Declares the event, state and effect types for adding an email to a contact, with effects
 * reporting success or an error.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.email

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CreateEmailContract {
    sealed class Event : ViewEvent {
        data class CreateEmail(
            val contactId: String,
            val email: String,
        ) : Event()
    }

    /**
     * The default isLoading is true, but CreateEmailViewModel starts with false instead.
     */
    data class State(
        val isLoading: Boolean = true,
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
        object Success : Effect()
    }
}
