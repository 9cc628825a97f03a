/*
 * Declares the contract types for the funnel picker's view model: a single initial state, an
 * initial event, a search event carrying the query text, and an effect type with no cases.
 */
package com.norrirel.presentation.dialogs.bottomSheet.funnel.view

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class FunnelsSelectedContract {
    sealed class State : ViewState {
        object Init : State()

    }

    sealed class Event : ViewEvent {
        object Init : Event()
        data class Search(val query: String): Event()
    }

    sealed class Effect : ViewSideEffect
}
