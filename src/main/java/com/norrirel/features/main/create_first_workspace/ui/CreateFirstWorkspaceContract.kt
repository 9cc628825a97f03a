/*
 * Groups the state, user events and one-off effects that pass between the create-first-workspace
 * screen and its view model.
 */
package com.norrirel.features.main.create_first_workspace.ui

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class CreateFirstWorkspaceContract {
    /**
     * Loading starts out false.
     */
    data class State(val isLoading: Boolean = false) : ViewState

    sealed class Event : ViewEvent {
        data class CreateWorksapce(val name: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * Because error defaults to null, a failure can be signalled without an ErrorResult.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
        object Success : Effect()
    }
}
