/*
 * Contract for creating a workspace: one event carrying title and description, a state with only a
 * loading flag, and two one-shot effects for success or an optional error.
 */
package com.norrirel.features.main.workspaces.create

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CreateWorkspaceContract {

    sealed class Event: ViewEvent {
        data class CreateWorkspace(
            val title: String,
            val description: String,
        ): Event()
    }

    /**
     * The default is loading, but the view model starts with isLoading false.
     */
    data class State(
        val isLoading: Boolean = true
    ): ViewState

    sealed class Effect: ViewSideEffect {
        object SuccessFinish: Effect()
        data class Error(val error: ErrorResult? = null): Effect()
    }
}
