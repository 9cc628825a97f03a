/*
 * Sends a pomodoro status update for the event held at construction. That event must be an
 * UpdateStatusPomodora, or the cast throws. A null workspace id skips the request entirely. The
 * running flag is mirrored into isLoading, and errors are sent as an Error effect.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.domain.usecase.base.account.UpdateStatusPomodoraTaskUseCase

import kotlinx.coroutines.CoroutineScope

internal class HandleEventsUpdatePomodoraRequest(
    private val event: TaskSettingsContract.Event,
    private val model: TaskSettingsViewModel
) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        (event as TaskSettingsContract.Event.UpdateStatusPomodora).workspaceId?.let { workspaceId ->
            with(model) {
                // The cast in the let chain above smart-casts event, so taskId, status and
                // interval are read from UpdateStatusPomodora.
                model.updateStatusPomodoraTaskUseCase(
                    UpdateStatusPomodoraTaskUseCase.Params.create(
                        taskId = event.taskId,
                        status = event.status,
                        interval = event.interval,
                        workspaceId = workspaceId
                    )
                ).executeRequest(
                    { it },
                    {
                        model.setState { copy(isLoading = it) }
                    },
                    {
                        model.setEffect {
                            TaskSettingsContract.Effect.Error(it)
                        }
                    }
                )
            }
        }
    }
}
