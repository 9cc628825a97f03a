/*
 * Defines the contract for the company delete action: a state holding only a loading flag, a
 * delete event carrying the company id, and one-shot effects for success or error.
 */
package com.norrirel.features.main.crm_manager.companies.screens.action.manager

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ActionManagerCompanyContract {

    /**
     * The default of true applies only when State is built without arguments; the view model's
     * initial state passes false.
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Event : ViewEvent {
        data class DeleteCompany(val id: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object SuccessDelete : Effect()
        data class Error(val error: ErrorResult? = null) : Effect()
    }
}
