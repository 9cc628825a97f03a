/*
 * Groups the loading state, one-shot effects and incoming events for the document action screen,
 * where a Bookmark or DeleteDocument event is expected to end in a Success or Error effect.
 */
package com.norrirel.features.main.services.screens.documents.action

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ActionDocumentContract {

    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        object Success : Effect()
        /**
         * The error may be null, so consumers must handle a failure with no ErrorResult.
         */
        data class Error(val error: ErrorResult? = null) : Effect()
    }

    sealed class Event : ViewEvent {
        data class Bookmark(val documentId: Long, val parentId: Long?, val isFavorite: Boolean) :
            Event()

        data class DeleteDocument(val documentId: Long) : Event()
    }
}
