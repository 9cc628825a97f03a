/*
 * Defines what the workspace picker sends to its view model: an initial event and a search event
 * carrying the typed query, with one initial state.
 */
package com.norrirel.presentation.dialogs.bottomSheet.workspace.view

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class WorkspaceSelectedContract {
    sealed class Event : ViewEvent {
        object Init : Event()
        data class Search(val query: String) : Event()
    }

    sealed class State : ViewState {
        object Init : State()
    }

    sealed class Effect : ViewSideEffect {

    }
}
