/*
 * Declares the messages for a portfolio-creation screen: two events sent in, a state holding only
 * a loading flag, and one-off effects reporting an error or a successful finish.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.portfolio

import androidx.annotation.Keep
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

@Keep
class CreatePortfolioContract {
    sealed class Event : ViewEvent {
        @Keep
        object GetSettingsPortfolio : Event()

        @Keep
        data class CreatePortfolio(val portfolioId: Long?, val name: String) : Event()
    }

    @Keep
    data class State(
        val isLoading: Boolean = true,
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        @Keep
        data class Error(
            val error: ErrorResult? = null
        ) : Effect()

        @Keep
        object SuccessFinish : Effect()
    }
}
