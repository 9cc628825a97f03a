/*
 * Opens the task settings route for one sub-task, putting the sub-task id and the deal's workspace
 * id into the path.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import androidx.navigation.NavController

import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel

internal class SubTaskOpenAction(
    private val item: SubTaskItemModel,
    private val rootNavController: NavController,
    private val deal: DealDetailedAdvancedItemModel
) : () -> Unit {
    override fun invoke() {
        // A sub-task with a null id does not navigate.
        item.id?.let { rootNavController.navigate("settings_task_screen_route/$it/${deal.workspaceId}") }
    }
}
