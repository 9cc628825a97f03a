/*
 * Collects comments settings effects and discards every one, since emit has an empty body.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.comments

import kotlinx.coroutines.flow.FlowCollector

object CommentsTaskSettingsEffectCollector :
    FlowCollector<CommentsTaskSettingsContract.Effect> {
    override suspend fun emit(value: CommentsTaskSettingsContract.Effect) {}
}
