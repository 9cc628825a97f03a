/*
 * Declares the funnel-creation screen's one event, its loading-flag state and its two one-shot
 * effects, an optional error or a success finish, which the view model consumes and emits.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.create

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CreateFunnelContract {
    sealed class Event : ViewEvent {
        data class CreateFunnel(val name: String, val currencyId: Int?) : Event()
    }

    /**
     * Defaults to loading, but the view model's initial state overrides this with false.
     */
    data class State(val isLoading: Boolean = true) : ViewState
    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
        object SuccessFinish : Effect()
    }
}
