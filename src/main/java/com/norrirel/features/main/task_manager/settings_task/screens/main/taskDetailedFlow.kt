/*
 * Streams the detailed task for the id pair, falling back to an empty flow if either id is null.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.emptyFlow

private fun TaskSettingsViewModel.taskDetailedFlow(it: Pair<Number?, Number?>) = run {
    val (communityId, taskId) = it
    if (communityId != null && taskId != null) {
        getTaskDetailedUseCase.execute(communityId.toLong(), taskId.toLong())
    } else {
        emptyFlow()
    }
}
