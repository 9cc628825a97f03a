/*
 * Defines the state, events and side-effect types that a document screen's view model exchanges
 * with its UI. Events carry either the ids to start with or a title, avatar or cover change for
 * one article.
 */
package com.norrirel.features.main.knowledge_base.document.screens.main

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.base.avatar.AvatarSaveParamsObjectModel
import com.norrirel.domain.models.base.avatar.CoverSaveParamsObjectModel

class DocumentRepresentationContract {
    /**
     * Only isLoading must be given, because url and error both default to null.
     */
    data class State(
        val isLoading: Boolean,
        val url: String? = null,
        val error: ErrorResult? = null
    ) : ViewState

    sealed class Event : ViewEvent {
        /**
         * Both ids are nullable here, unlike the avatar and cover events, which require non-null
         * article and workspace ids.
         */
        data class Init(
            val workspaceId: Long?,
            val articleId: Long?
        ) : Event()

        /**
         * The title is nullable, so this event can carry null as well as text.
         */
        data class ChangeTitleDocument(
            val title: String?
        ) : Event()

        data class ChangeAvatarArticle(
            val articleId: Long,
            val workspaceId: Long,
            val avatar: AvatarSaveParamsObjectModel
        ) : Event()

        data class ChangeCoverArticle(
            val articleId: Long,
            val workspaceId: Long,
            val cover: CoverSaveParamsObjectModel
        ) : Event()

        data class DeleteCoverArticle(
            val articleId: Long,
            val workspaceId: Long,
        ) : Event()
    }

    sealed class Effect : ViewSideEffect
}
