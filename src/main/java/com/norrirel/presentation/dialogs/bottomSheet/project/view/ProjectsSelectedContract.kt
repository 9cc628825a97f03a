/*
 * Declares the project picker's contract: one initial state, events that load a workspace's
 * projects or change the search text, and an effect type with no cases.
 */
package com.norrirel.presentation.dialogs.bottomSheet.project.view

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ProjectsSelectedContract {

    sealed class State : ViewState {
        object Init : State()
    }

    sealed class Event : ViewEvent {
        data class Init(val workspaceId: Long) : Event()
        data class Search(val query: String) : Event()
    }

    sealed class Effect : ViewSideEffect

}
