/*
 * Defines the state, events and one-off effects for the contact action screen: one DeleteContact
 * event leads to either a SuccessDelete or an Error effect, while the state carries only a loading
 * flag.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.action.manager

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ActionManagerContactContract {
    /**
     * The default of true is overridden to false by the view model's initial state.
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        object SuccessDelete : Effect()
        data class Error(val error: ErrorResult? = null) : Effect()
    }

    sealed class Event : ViewEvent {
        data class DeleteContact(val id: String) : Event()
    }
}
