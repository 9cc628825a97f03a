/*
 * Defines the contract for deleting a CRM deal status: a state with only a loading flag, one
 * delete event carrying the status id, and effects for success or an optional error.
 */
package com.norrirel.features.main.crm_manager.deals.statuses.action

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ActionStatusesContract {
    /**
     * The default of true is not used here, because the view model's initial state passes false.
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Event : ViewEvent {
        data class DeleteStatus(val statusId: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
        object Success : Effect()
    }
}
