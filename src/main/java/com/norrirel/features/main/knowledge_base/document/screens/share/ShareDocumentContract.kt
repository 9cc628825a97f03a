/*
 * Defines the share-document screen's inputs and outputs: two events carrying the ids needed to
 * toggle publishing or log a copy, plus an error effect.
 */
package com.norrirel.features.main.knowledge_base.document.screens.share

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ShareDocumentContract {
    sealed class Event : ViewEvent {
        data class UpdateIsPublishShareLinkDocument(
            val workspaceId: Long,
            val articleId: Long,
            val isPublish: Boolean,
        ) : Event()

        data class SentEvent(
            val documentId: Long,
            val workspaceId: Long,
        ) : Event()
    }

    /**
     * Holds no fields; the view model exposes screen data as separate flows.
     */
    object State : ViewState

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
    }
}
