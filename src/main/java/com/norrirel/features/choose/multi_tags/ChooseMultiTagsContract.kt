/*
 * Declares the inputs, state and side-effect types for a screen that picks several tags: an init
 * event carrying a workspace id, a search-query event, a remote-load event, and a state holding a
 * list of members.
 */
package com.norrirel.features.choose.multi_tags

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.member.MemberModel

class ChooseMultiTagsContract {
    sealed class Event : ViewEvent {
        data class Init(val workspaceId: Long) : Event()
        /**
         * Carries the raw search text; the view model stores it as-is and lowercases both sides
         * when it matches tag titles.
         */
        data class LoadTags(val query: String) : Event()
        data class LoadRemoteTags(val workspaceId: Long) : Event()
    }

    data class State(
        val items: List<MemberModel>
    ) : ViewState

    sealed class Effect : ViewSideEffect
}
