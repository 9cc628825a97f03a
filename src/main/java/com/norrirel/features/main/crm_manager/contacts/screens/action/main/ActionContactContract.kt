/*
 * Defines the delete-contact screen's contract: one event carrying the contact id, a success or
 * error effect, and a state holding only a loading flag.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.action.main

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ActionContactContract {
    sealed class Event : ViewEvent {
        data class DeleteContact(val id: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data object SuccessDelete : Effect()
        data class Error(val error: ErrorResult? = null) : Effect()
    }

    /**
     * Defaults to loading, but the view model starts from isLoading = false.
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState
}
