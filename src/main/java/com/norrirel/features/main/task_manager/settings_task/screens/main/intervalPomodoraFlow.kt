/*
 * Returns the interval stream for a task id; a null id yields a flow that completes without
 * emitting.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.emptyFlow

private fun TaskSettingsViewModel.intervalPomodoraFlow(taskId: Long?) = if (taskId != null) {
    getIntervalPomodoraByTaskIdUseCase.execute(taskId)
} else {
    emptyFlow()
}
