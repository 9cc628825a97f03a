/*
 * Groups the contract types for choosing a member: the state carries the member list to show, and
 * the events request initialisation or loading of members.
 */
package com.norrirel.features.choose.member.vm

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.member.MemberModel

class ChooseMemberContract {

    data class State constructor(
        val items: List<MemberModel>,
    ) : ViewState

    sealed class Event : ViewEvent {
        /**
         * Bundles the search query, the entity id and type, and the workspace id into one loading
         * request.
         */
        data class LoadMembers(
            val query: String,
            val entityId: String,
            val entityType: String,
            val workspaceId: Long
        ) : Event()

        object Init : Event()
        data class LoadRemoteMembers(val workspaceId: Long) : Event()
    }

    sealed class Effect : ViewSideEffect
}
