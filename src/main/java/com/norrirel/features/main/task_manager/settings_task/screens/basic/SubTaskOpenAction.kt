/*
 * Opens a subtask's settings screen as a no-argument callback, putting the subtask id and the
 * parent task's workspace id into the route.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import androidx.navigation.NavController
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel

internal class SubTaskOpenAction(
    private val item: SubTaskItemModel,
    private val rootNavController: NavController,
    private val task: TaskDetailedAdvancedItemModel,
) : Function0<Unit> {

    override fun invoke() {
        // Nothing happens when the subtask id is null.
        item.id?.let {
            rootNavController.navigate(
                "settings_task_screen_route/${it}/${task.workspaceId}"
            )
        }
    }

}
