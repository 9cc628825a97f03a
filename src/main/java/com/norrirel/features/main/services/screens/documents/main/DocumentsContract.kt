/*
 * Declares a documents screen's contract: one State that starts with isLoading true, Event
 * subclasses for creating, loading, moving and favoriting articles and for expanding favorite,
 * available and private sections, and one-shot Effect values. They implement the ViewState,
 * ViewEvent and ViewSideEffect markers.
 */
package com.norrirel.features.main.services.screens.documents.main

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.knowledgeBase.TypeDocumentEnum

class DocumentsContract {

    /**
     * Класс, содержащий состояние экрана
     */
    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    /**
     * Класс, содержащий события экрана
     */
    sealed class Event : ViewEvent {

        /**
         * Unlike CreateArticle, it carries a parent article id and a TypeDocumentEnum along with
         * the name.
         */
        data class CreateChildrenArticle(
            val articleId: Long,
            val name: String,
            val type: TypeDocumentEnum,
        ) : Event()

        data class CreateArticle(
            val name: String
        ) : Event()

        data class LoadChildrenArticles(
            val articleId: Long,
            val type: TypeDocumentEnum,
        ) : Event()

        /**
         * parentId is the only var among these events, so it can be reassigned after creation, and
         * equals and hashCode follow its current value.
         */
        data class ToogleFavorite(
            val articleId: Long,
            val upperId: Long?,
            var parentId: Long?,
            val isFavorite: Boolean
        ) : Event()

        data class MoveBookmark(
            val articleId: Long,
            val upperId: Long?,
            val parentId: Long?
        ) : Event()

        data class SetupDocumentId(
            val articleId: Long
        ) : Event()

        /**
         * Carries both current and previous parent ids, where MoveBookmark has a single parentId.
         */
        data class MoveArticle(
            val articleId: Long,
            val upperId: Long?,
            val currentParentId: Long?,
            val previousParentId: Long?
        ) : Event()

        data class ChangeIsExpandedAvailable(val isExpanded: Boolean) : Event()

        data class ChangeIsExpandedPrivate(val isExpanded: Boolean) : Event()

        data class ChangeIsExpandedFavorite(val isExpanded: Boolean) : Event()

        data class ChangeExpandedList(val list: List<Long>) : Event()

        data class ChangeExpandedFavoriteList(val list: List<Long>) : Event()

        data class ChangeExpandedAvailableList(val list: List<Long>) : Event()

        data class ChangeExpandedPrivateList(val list: List<Long>) : Event()
    }

    /**
     * Класс, содержащий одноразовые события
     */
    sealed class Effect : ViewSideEffect {

        /**
         * A singleton with no payload, so every Finish is the same instance.
         */
        object Finish : Effect()

        /**
         * error defaults to null, so Error() can be sent without an ErrorResult.
         */
        data class Error(val error: ErrorResult? = null) : Effect()

    }
}
