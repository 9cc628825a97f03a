/*
 * Declares the state, incoming events and side-effect type for choosing tags: a view sends the
 * nested Event variants and renders the State's item list.
 */
package com.norrirel.features.choose.multi_tags.main

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.member.MemberModel

class ChooseMultiTagsContract {
    data class State(
        val items: List<MemberModel>,
    ) : ViewState

    sealed class Event : ViewEvent {
        data class Init(val workspaceId: Long) : Event()
        data class LoadTags(val query: String) : Event()
        /**
         * Create, change and delete each carry their own workspaceId rather than relying on the
         * one sent with Init.
         */
        data class CreateTag(val title: String, val workspaceId: Long) : Event()
        /**
         * A change names the tag by id and sends title and color together.
         */
        data class ChangeTag(val id:Long, val title: String, val color: String, val workspaceId: Long) : Event()
        data class DeleteTag(val tagId: Long, val workspaceId: Long) : Event()
    }

    sealed class Effect : ViewSideEffect
}
