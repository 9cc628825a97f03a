/*
 * Streams the task's subs when both community and task ids are set; if either is null, it returns
 * an empty flow.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.emptyFlow

private fun TaskSettingsViewModel.subsFlow(it: Pair<Number?, Number?>) = run {
    val (communityId, taskId) = it
    if (communityId != null && taskId != null) {
        getSubsByTaskIdUseCase.execute(communityId.toLong(), taskId.toLong())
    } else {
        emptyFlow()
    }
}
