/*
 * Turns update-task params into a TaskSettingsContract.Event.UpdateTask sent to the view model,
 * copying taskId, type and task across; null params send no event.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import com.norrirel.domain.usecase.base.account.UpdateTaskUseCase

internal class UpdateTaskEventSender(
    private val viewModel: TaskSettingsViewModel
) {
    suspend operator fun invoke(params: UpdateTaskUseCase.Params?) {
        params?.let {
            viewModel.setEvent(
                TaskSettingsContract.Event.UpdateTask(
                    it.taskId,
                    it.type,
                    it.task
                )
            )
        }
    }
}
