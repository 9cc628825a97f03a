/*
 * Declares the board-search contract: the state flags whether a search is active, events carry a
 * query or a chosen board's project id, board id and name, and Finish is the only effect.
 */
package com.norrirel.features.main.global_search.screens.tasks.boards

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

internal class SearchBoardsContract {

    data class State(val isSearch: Boolean) : ViewState

    sealed class Event : ViewEvent {
        data class Search(val query: String) : Event()
        data class SetupBoard(val projectId: Long, val boardId: Long, val boardName: String) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object Finish : Effect()
    }
}
