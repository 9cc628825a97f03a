/*
 * Suspend handler for week-representation effects that, on a SuccessConnect effect, calls refresh
 * on the paged task list so that paging reloads it from the start.
 */
package com.norrirel.features.main.task_manager.representations.week.screens

import androidx.paging.compose.LazyPagingItems

import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel

internal class EffectRefreshHandler(
    private val tasks: LazyPagingItems<TaskAdvancedItemModel>
) : suspend (WeekRepresentationContract.Effect) -> Unit {
    override suspend fun invoke(effect: WeekRepresentationContract.Effect) {
        // Any other effect type does nothing.
        when (effect) {
            is WeekRepresentationContract.Effect.SuccessConnect -> {
                tasks.refresh()
            }
        }
    }
}
