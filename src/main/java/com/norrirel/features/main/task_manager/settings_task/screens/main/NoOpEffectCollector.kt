/*
 * Collects task-settings effects and drops each one, since emit has an empty body.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.main

import kotlinx.coroutines.flow.FlowCollector

private object NoOpEffectCollector : FlowCollector<TaskSettingsContract.Effect> {
    override suspend fun emit(value: TaskSettingsContract.Effect) {}
}
