/*
 * Defines the project-search screen contract: a single search flag in state, events carrying a
 * query or a chosen project id, and one closing effect.
 */
package com.norrirel.features.main.global_search.screens.tasks.projects

import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class SearchProjectsContract {

    data class State(
        val isSearch: Boolean,
    ) : ViewState

    sealed class Event : ViewEvent {
        data class Search(val query: String) : Event()
        data class ProjectSelected(val projectId: Long) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object Finish : Effect()
    }
}
