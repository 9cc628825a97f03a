/*
 * Defines the message types for deal search: a Search event carrying the typed query, and a state
 * holding only an isSearch flag.
 */
package com.norrirel.features.main.global_search.screens.crm.deals

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class SearchDealsContract {

    sealed class Event : ViewEvent {
        data class Search(val query: String) : Event()
    }

    data class State(
        val isSearch: Boolean
    ) : ViewState

    sealed class Effect : ViewSideEffect {

    }

}
