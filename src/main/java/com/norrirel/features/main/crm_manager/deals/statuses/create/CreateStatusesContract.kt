/*
 * Defines the types for creating a deal status. The one event carries a funnel id and a status
 * name, the state holds only a loading flag, and the effects report either success or an error.
 */
package com.norrirel.features.main.crm_manager.deals.statuses.create

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CreateStatusesContract {
    sealed class Event : ViewEvent {
        data class CreateStatus(val funnelId: String, val name: String) : Event()
    }

    data class State(
        val isLoading: Boolean = true,
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        data object SuccessFinish : Effect()
        /**
         * The error is nullable and defaults to null, so a collector must handle an Error effect
         * that carries no detail.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
    }
}
