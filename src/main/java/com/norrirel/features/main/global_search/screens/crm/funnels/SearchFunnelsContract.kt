/*
 * Defines the message types for funnel search: a query event, an event carrying a chosen funnel's
 * id, name, optional avatar, privacy flag and color, an isSearch flag, and a Finish effect.
 */
package com.norrirel.features.main.global_search.screens.crm.funnels

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.avatar.AvatarObjectBaseModel

class SearchFunnelsContract {

    sealed class Event : ViewEvent {

        data class Search(val query: String) : Event()
        data class SetSelectedFunnel(
            val id: String,
            val name: String,
            val avatar: AvatarObjectBaseModel?,
            val isPrivate: Boolean,
            val color: String
        ) : Event()

    }

    data class State(
        val isSearch: Boolean
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        object Finish : Effect()
    }

}
