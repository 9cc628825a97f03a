/*
 * Defines the events, state and one-off effects exchanged between the workspace action screen and
 * its view model.
 */
package com.norrirel.features.main.workspaces.settings.action

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel

class ActionWorkspaceContract {
    sealed class Event : ViewEvent {
        data class SwitchTypeServiceToMembers(
            val workspace: WorkspaceItemModel
        ) : Event()

        /**
         * Carries only the id, which the view model passes to DeleteWorkspaceUseCase.
         */
        data class DeleteWorkspace(val workspaceId: Long) : Event()
    }

    /**
     * isLoading defaults to true here, but the view model's initial state sets it to false.
     */
    data class State(
        val isLoading: Boolean = true,
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        data object Success : Effect()
        /**
         * error defaults to null when no ErrorResult is supplied.
         */
        data class Error(
            val error: ErrorResult? = null
        ) : Effect()
    }
}
