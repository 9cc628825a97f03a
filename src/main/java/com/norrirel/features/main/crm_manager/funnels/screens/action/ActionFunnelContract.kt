/*
 * Declares what the funnel action screen exchanges with its view model: bookmark or delete
 * requests by id go in, and a loading flag plus success or error effects come out.
 */
package com.norrirel.features.main.crm_manager.funnels.screens.action

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ActionFunnelContract {

    sealed class Event: ViewEvent {
        data class Bookmark(val id: String): Event()
        data class DeleteFunnel(val id: String): Event()
    }

    /**
     * isLoading defaults to true here, but the view model's initial state sets it to false.
     */
    data class State(
        val isLoading: Boolean = true
    ): ViewState

    sealed class Effect: ViewSideEffect {
        data class Error(val error: ErrorResult? = null): Effect()
        object Success: Effect()
    }
}
