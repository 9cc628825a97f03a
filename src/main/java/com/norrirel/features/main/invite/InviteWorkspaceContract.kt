/*
 * Declares the invite-workspace screen's contract: the Event values the UI sends in, the State it
 * renders, and one-shot Effect results that report success or an optional error.
 */
package com.norrirel.features.main.invite

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class InviteWorkspaceContract {
    sealed class Event : ViewEvent{
        data class Invites(
            val workspaceId: Long,
            val users: List<InviteEmailItemModel>,
        ): Event()

        data class GetRemoteMembers(
            val workspaceId: Long,
        ): Event()

        data class InvitationLink(
            val workspaceId: Long,
            val status: Boolean,
            val code: String?
        ): Event()

    }

    /**
     * isLoadingInvitationLink has no default, so every State construction must pass it, while
     * isLoading defaults to false.
     */
    data class State(
        val isLoading: Boolean = false,
        val isLoadingInvitationLink: Boolean,
    ) : ViewState


    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
        object Success :  Effect()
    }
}
