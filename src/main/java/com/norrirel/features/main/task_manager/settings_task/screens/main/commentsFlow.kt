/*
 * Turns a nullable community and task id pair into that task's comments stream, or an empty flow
 * when either id is missing.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.emptyFlow

private fun TaskSettingsViewModel.commentsFlow(it: Pair<Number?, Number?>) = run {
    val (communityId, taskId) = it
    if (communityId != null && taskId != null) {
        // Any Number is accepted; toLong drops a fractional part.
        getCommentsByTaskIdUseCase.execute(communityId.toLong(), taskId.toLong())
    } else {
        emptyFlow()
    }
}
