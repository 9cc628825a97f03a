/*
 * Defines the events, state and side-effect types that the workspace view model uses.
 */
package com.norrirel.features.choose.workspace.vm

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

object ChooseWorkspaceContract {
    object State : ViewState

    sealed class Event : ViewEvent {
        object Init : Event()
        /**
         * Carries the search text; an empty string matches every workspace.
         */
        data class LoadWorkspaces(val query: String) : Event()
        object LoadRemoteWorkspaces : Event()
    }

    sealed class Effect : ViewSideEffect
}
