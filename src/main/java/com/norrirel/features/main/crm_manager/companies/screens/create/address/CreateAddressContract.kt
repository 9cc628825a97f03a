/*
 * Holds the state, one-shot effects and incoming events for a screen that adds an address to an
 * organization. The view model takes Event and sends back State and Effect.
 */
package com.norrirel.features.main.crm_manager.companies.screens.create.address

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CreateAddressContract {
    data class State(
        val isLoading: Boolean = true,
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        object Success : Effect()
        /**
         * The error defaults to null, so Error can be sent without details.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
    }

    sealed class Event : ViewEvent {
        data class CreateAddress(val organizationId: String, val address: String) : Event()
    }
}
