/*
 * Declares the events, state and one-shot effect exchanged with SearchDocumentsViewModel.
 */
package com.norrirel.features.main.global_search.screens.documents

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class SearchDocumentsContract {

    sealed class Event : ViewEvent {
        data class SearchDocuments(val query: String) : Event()
        /**
         * Handled by storing the id as the selected article and then finishing the screen.
         */
        data class SetupDocumentId(val articleId: Long): Event()
    }

    data class State(val isSearch: Boolean) : ViewState

    sealed class Effect : ViewSideEffect {
        data object Finish : Effect()
    }
}
