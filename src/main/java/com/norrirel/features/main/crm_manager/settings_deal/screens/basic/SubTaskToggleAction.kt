/*
 * Builds a callback that flips one sub-task's completed flag and hands the change to
 * onUpdateTaskListener.
 */
package com.norrirel.features.main.crm_manager.settings_deal.screens.basic

import com.norrirel.domain.mapper.TaskManagerOperationMapper.TypeUpdateItemEnum
import com.norrirel.domain.models.crm.deal.DealDetailedAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel

internal class SubTaskToggleAction(
    private val item: SubTaskItemModel,
    private val onUpdateTaskListener: (
        Long,
        TypeUpdateItemEnum,
        TaskSaveParamsModel
    ) -> Unit,
    private val deal: DealDetailedAdvancedItemModel
) : () -> Unit {
    override fun invoke() {
        // A sub-task without an id sends no update.
        val id = item.id ?: return
        // The id goes both as the first argument and inside the params. The new value is the
        // negation of the completed flag this action was built with, so true becomes false.
        onUpdateTaskListener(
            id,
            TypeUpdateItemEnum.Completed,
            TaskSaveParamsModel(
                id = id,
                workspaceId = deal.workspaceId,
                completed = !item.completed
            )
        )
    }
}
