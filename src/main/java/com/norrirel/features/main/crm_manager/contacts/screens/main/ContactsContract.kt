/*
 * Declares the contacts screen contract: a search event carrying the typed query, a state flag for
 * whether a search is active, and an effect type with no cases yet.
 */
package com.norrirel.features.main.crm_manager.contacts.screens.main

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ContactsContract {
    sealed class Event : ViewEvent {
        data class SearchContacts(val query: String) : Event()
    }

    data class State(
        val isSearch: Boolean
    ) : ViewState

    sealed class Effect : ViewSideEffect {

    }
}
