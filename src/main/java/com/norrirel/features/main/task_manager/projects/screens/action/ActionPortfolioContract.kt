/*
 * Defines the portfolio action screen's contract: the state holds only a loading flag that starts
 * true, and events request remote portfolios or delete a portfolio or a project by id.
 */
package com.norrirel.features.main.task_manager.projects.screens.action

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

class ActionPortfolioContract {
    data class State(
        val isLoading: Boolean = true
    ) : ViewState

    sealed class Event : ViewEvent {
        object GetRemotePortfolios : Event()
        data class DeletePortfolio(val id: Long) : Event()
        data class DeleteProject(val id: Long) : Event()
    }

    sealed class Effect : ViewSideEffect {
        object Success : Effect()
        /**
         * The error defaults to null, so an Error effect can report a failure without any details.
         */
        data class Error(
            val error: ErrorResult? = null
        ) : Effect()
    }
}
