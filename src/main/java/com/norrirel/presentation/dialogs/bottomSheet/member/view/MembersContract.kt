/*
 * Declares the messages between the member view model and its view: a search or init event, a
 * single Init state and no side effects.
 */
package com.norrirel.presentation.dialogs.bottomSheet.member.view

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class MembersContract {

    sealed class Event : ViewEvent {

        data class SearchMember(val query: String) : Event()
        data class Init(val workspaceId: Long) : Event()

    }

    sealed class State : ViewState {
        object Init : State()
    }

    sealed class Effect : ViewSideEffect {}
}
