/*
 * Defines the screen's contract: an Init event, a search event carrying a query string, and state
 * that only records whether a search is active.
 */
package com.norrirel.features.choose.multi_contacts

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ChooseMultiContactsContract {

    sealed class Event : ViewEvent {
        object Init : Event()

        data class SearchContacts(val query: String) : Event()
    }

    data class State(
        val isSearch: Boolean
    ) : ViewState


    /**
     * Declares no subtypes, so this screen sends no side effects.
     */
    sealed class Effect : ViewSideEffect
}
