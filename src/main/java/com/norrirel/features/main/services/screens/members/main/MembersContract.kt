/*
 * Declares the messages passed between the members screen and its view model. Search queries and
 * role changes come in as events, search mode and loading sit in state, and results go out as
 * one-off effects.
 */
package com.norrirel.features.main.services.screens.members.main

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class MembersContract {

    sealed class Event : ViewEvent {
        data class SearchMember(val query: String) : Event()
        data class ChangeRole(
            val workspaceId: Long?,
            val memberId: String,
            val roleId: Int
        ) : Event()
    }

    data class State(
        val isSearch: Boolean,
        val isLoading: Boolean = false
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        /**
         * The ErrorResult defaults to null, so an Error effect may carry no detail.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
        object Success : Effect()
    }
}
