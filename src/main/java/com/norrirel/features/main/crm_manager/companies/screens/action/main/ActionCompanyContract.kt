/*
 * Describes the company action screen: a loading flag as state, a delete-by-id request as its one
 * event, and one-shot effects for success or error.
 */
package com.norrirel.features.main.crm_manager.companies.screens.action.main

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ActionCompanyContract {
    /**
     * Defaults to true, but ActionCompanyViewModel starts from isLoading = false.
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState


    sealed class Event : ViewEvent {
        data class DeleteCompany(val id: String) : Event()
    }

    sealed class Effect: ViewSideEffect {
        object SuccessDelete : Effect()
        data class Error(val error: ErrorResult? = null) : Effect()

    }
}
