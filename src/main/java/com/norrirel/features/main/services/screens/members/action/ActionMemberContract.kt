/*
 * Defines the one event, the loading flag and the two outcome effects that a member-revoke screen
 * and its view model exchange.
 */
package com.norrirel.features.main.services.screens.members.action

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ActionMemberContract {
    sealed class Event : ViewEvent {
        data class RevokeMember(val memberId : String) : Event()
    }

    /**
     * Defaults to loading, though the view model starts with false.
     */
    data class State(val isLoading: Boolean = true) : ViewState

    sealed class Effect: ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
        object Success : Effect()
    }
}
