/*
 * Declares the messages for the projects main screen. Events cover initial load, switching between
 * my-tasks and all-tasks sorting, selecting a project, updating expanded entries, moving a folder
 * or project, and fetching remote portfolios for a workspace. State keeps a loading flag and the
 * chosen sort. Effects signal an error or finishing the screen.
 */
package com.norrirel.features.main.task_manager.projects.screens.main

import androidx.annotation.Keep
import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState
import com.norrirel.domain.models.taskManager.portfolio.TypeDirectionEnum
import com.norrirel.domain.usecase.base.account.CheckSortingTasksByProjectUseCase

@Keep
class ProjectsContract {
    sealed class Event : ViewEvent {
        @Keep
        object Init : Event()

        @Keep
        object MyTasksSort : Event()

        @Keep
        object AllTasksSort : Event()

        @Keep
        data class ProjectSelected(val projectId: Long) : Event()

        @Keep
        data class ChangeExpandedList(val list: List<Long>) : Event()

        /**
         * Describes a move by a target id and type, a place id and type, and a direction. Every
         * field except direction is nullable, so the event can be built with any of them left
         * unset.
         */
        @Keep
        data class MoveFolderAndProject(
            val workspaceId: Long?,
            val targetId: Long?,
            val targetType: String?,
            val placeId: Long?,
            val placeType: String?,
            val direction: TypeDirectionEnum
        ) :
            Event()

        @Keep
        data class GetRemotePortfolios(val workspaceId: Long) : Event()
    }

    @Keep
    data class State(
        val isLoading: Boolean = true,
        val choosingSort: CheckSortingTasksByProjectUseCase.SortingTasksByProjectEnum = CheckSortingTasksByProjectUseCase.SortingTasksByProjectEnum.AllTasks
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        @Keep
        data class Error(
            val error: ErrorResult? = null
        ) : Effect()

        @Keep
        object Finish : Effect()
    }
}
