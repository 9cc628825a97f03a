/*
 * Joins the task's files and signed files into one stream of pairs when both ids are known;
 * otherwise it returns an empty flow.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow

private fun TaskSettingsViewModel.filesAndSignsFlow(it: Pair<Number?, Number?>) = run {
    val (communityId, taskId) = it
    if (communityId != null && taskId != null) {
        // combine emits only after both sources have emitted once, then again with the latest pair
        // whenever either changes.
        combine(
            getFilesByTaskIdUseCase.execute(communityId.toLong(), taskId.toLong()),
            getSignsFilesByTaskIdUseCase.execute(communityId.toLong(), taskId.toLong())
        ) { files, signs -> files to signs }
    } else {
        emptyFlow()
    }
}
