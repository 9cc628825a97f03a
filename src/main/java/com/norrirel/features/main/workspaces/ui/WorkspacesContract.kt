/*
 * Groups the workspaces screen's contract: events for loading remote workspaces or switching to
 * one, a state holding only a loading flag, and one-shot effects for an error or a successful
 * switch.
 */
package com.norrirel.features.main.workspaces.ui

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel

class WorkspacesContract {
    sealed class Event : ViewEvent {
        object GetRemoteWorkspaces : Event()
        data class SwitchWorksapce(val workspace: WorkspaceItemModel) : Event()
    }

    /**
     * A new State reports loading by default.
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
        object SuccessSwitch : Effect()
    }
}
