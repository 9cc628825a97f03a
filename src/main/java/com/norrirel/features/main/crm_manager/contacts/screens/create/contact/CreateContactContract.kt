/*
 * Defines the state, the one input event and the one-shot effects passed between the
 * create-contact screen and its view model. The screen sends CreateContact with the form values
 * and gets back a loading flag and a Success or Error effect.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.create.contact

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CreateContactContract {
    /**
     * isLoading defaults to true here, but the view model's initial state sets it to false.
     */
    data class State(
        val isLoading: Boolean = true,
    ) : ViewState

    sealed class Event : ViewEvent {
        data class CreateContact(
            val firstName: String,
            val lastName: String,
            val middleName: String,
            val phones: List<String>,
            val emails: List<String>,
            val organizationIds: List<String>,
        ) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * error is nullable and defaults to null, so an Error effect can be sent without details.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
        object Success : Effect()
    }
}
