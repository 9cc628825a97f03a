/*
 * Defines the state, events and side effects for the project settings screen on top of the shared
 * ViewState, ViewEvent and ViewSideEffect types. Events carry project ids, plus a workspace id for
 * avatar changes. Effects report either an error or a completed deletion.
 */
package com.norrirel.features.main.task_manager.projects.screens.settings

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel

class SettingsProjectContract {

    data class State(
        val isLoading : Boolean = true
    ) : ViewState

    sealed class Event : ViewEvent {
        object GetRemotePortfolios : Event()
        data class ChangeAvatarProject(
            val projectId: Long,
            val workspaceId: Long,
            val avatar: AvatarSaveParamsObjectModel
        ) : Event()
        data class DeleteProject(val projectId: Long) : Event()
        data class ChangeProject(
            val projectId: Long,
            val title: String,
            val description: String,
        ) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * The error defaults to null, so Error() can be sent without an ErrorResult.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
        object SuccessDelete : Effect()
    }
}
