/*
 * Defines the create-company screen's contract. The view model reads CreateCompany events, toggles
 * isLoading in State, and answers each outcome with a Success or Error effect.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.company

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CreateCompanyContract {
    /**
     * isLoading defaults to true, but the view model's setInitialState starts the screen with
     * false.
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState


    sealed class Effect : ViewSideEffect {
        object Success : Effect()
        /**
         * error may be null, for instance when a BaseResult.Error carries no ErrorResult.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
    }

    sealed class Event : ViewEvent {
        data class CreateCompany(
            val name: String,
            val phones: List<String>,
            val emails: List<String>,
            val addresses: List<String>,
            val contactIds: List<String>,
            val responsibleId: String
        ) : Event()
    }
}
