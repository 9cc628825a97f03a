/*
 * Declares the messages for a project-creation screen: events to load settings or create a project
 * under an optional portfolio, a loading-only state, and error or finish effects.
 */
package com.norrirel.features.main.task_manager.projects.screens.create.project

import androidx.annotation.Keep
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

@Keep
class CreateProjectContract {
    sealed class Event : ViewEvent {
        @Keep
        object GetSettingsProject : Event()

        @Keep
        data class CreateProject(val portfolioId: Long?, val name: String) : Event()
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
