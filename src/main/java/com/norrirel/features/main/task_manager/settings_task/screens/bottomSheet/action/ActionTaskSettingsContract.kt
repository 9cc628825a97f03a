/*
 * Defines the state, events and one-shot effects for the task action bottom sheet. The sheet sends
 * events to ActionTaskSettingsViewModel, which reports progress through State and results through
 * Effect.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.bottomSheet.action

import com.norrirel.core.common.result.ErrorResult
import com.norrirel.core.common.viewmodel.ViewEvent
import com.norrirel.core.common.viewmodel.ViewSideEffect
import com.norrirel.core.common.viewmodel.ViewState

object ActionTaskSettingsContract {
    /**
     * Defaults to loading, but the view model's initial state passes false explicitly.
     */
    data class State(
        val isLoading: Boolean = true,
    ) : ViewState

    sealed class Event : ViewEvent {
        /**
         * A null parentId marks a top-level task and a non-null one marks a subtask.
         */
        data class SentEvent(
            val taskId: Long,
            val parentId: Long?,
            val workspaceId: Long
        ) : Event()

        data class DeleteTask(
            val id: Long, val workspaceId: Long, val withSubtasks: Boolean
        ) : Event()

        data class CopyTask(
            val id: Long, val workspaceId: Long
        ) : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class Error(val error: ErrorResult? = null) : Effect()
        object SuccessDeleteTask : Effect()
        /**
         * Carries the id taken from the second value of the copy result.
         */
        data class SuccessCopyTask(val taskId: Long) : Effect()
    }
}
