/*
 * Defines the create-email screen's contract: one event carrying an organization id and email, a
 * loading flag, and Success or Error effects.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.email

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

object CreateEmailContract {

    /**
     * Defaults to loading; the view model starts from false instead.
     */
    data class State(
        val isLoading: Boolean = true,
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        object Success : Effect()
        data class Error(val error: ErrorResult? = null) : Effect()
    }

    sealed class Event : ViewEvent {
        data class CreateEmail(val organizationId: String, val email: String) : Event()
    }
}
