/*
 * Gives the repeat stream for a task id, or an empty flow when the id is null.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.emptyFlow

private fun TaskSettingsViewModel.flowRepeatFlow(taskId: Long?) =
    if (taskId != null) getFlowRepeatByTaskIdUseCase.execute(taskId) else emptyFlow()
