/*
 * Groups the view state, one-off effects and user events of the workspace settings screen under
 * one holder, each built on the shared ViewState, ViewSideEffect and ViewEvent contracts.
 */
package com.norrirel.features.main.workspaces.settings.view

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel

class SettingsWorkspaceContract {

    /**
     * isLoading defaults to true, so a freshly built State starts out loading.
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        /**
         * error defaults to null, so an Error effect can be raised with no ErrorResult attached.
         */
        data class Error(val error : ErrorResult? = null) : Effect()
        object SuccessDelete : Effect()
    }

    sealed class Event : ViewEvent {
        data class DeleteWorkspace(val workspaceId: Long) : Event()
        data class ChangeWorkspace(
            val workspaceId: Long,
            val title: String,
            val description: String
        ) : Event()
        data class ChangeAvatarWorkspace(
            val workspaceId: Long,
            val avatar: AvatarSaveParamsObjectModel,
        ) : Event()
    }
}
