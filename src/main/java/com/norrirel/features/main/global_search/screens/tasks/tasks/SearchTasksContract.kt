/*
 * Holds the task search screen's contract: State tracks whether a search is running, Event carries
 * user actions (a query, a completion toggle, opening a task), and Effect carries one-off
 * navigation to a task.
 */
package com.norrirel.features.main.global_search.screens.tasks.tasks

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class SearchTasksContract {

    data class State(
        val isSearch: Boolean
    ) : ViewState

    sealed class Event : ViewEvent {
        data class Search(val query: String) : Event()
        data class ChangeCompletedTask(val id: Long, val completed: Boolean) : Event()
        data class ShowTaskManager(val id: Long, val parentId: Long?) : Event()
    }

    sealed class Effect : ViewSideEffect {
        /**
         * Carries a workspaceId that ShowTaskManager lacks, so whatever emits this effect must
         * supply the workspace itself.
         */
        data class NavigationToTask(
            val id: Long,
            val parentId: Long?,
            val workspaceId: Long
        ) : Effect()
    }
}
