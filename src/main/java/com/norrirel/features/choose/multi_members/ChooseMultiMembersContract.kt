/*
 * Declares the events, state and side-effect base for a view model handling members; events ask it
 * to initialize or load members, and State holds the resulting list.
 */
package com.norrirel.features.choose.multi_members

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.member.MemberModel

class ChooseMultiMembersContract {
    sealed class Event : ViewEvent {
        /**
         * Init may omit entityId and entityType, since both are nullable, but it always needs a
         * workspaceId.
         */
        data class Init(val entityId: String?, val entityType: String?, val workspaceId: Long) : Event()
        data class LoadRemoteMembers(val workspaceId: Long) : Event()
        data class LoadMembers(val query: String) : Event()
    }

    data class State(val items: List<MemberModel>) : ViewState

    sealed class Effect : ViewSideEffect
}
