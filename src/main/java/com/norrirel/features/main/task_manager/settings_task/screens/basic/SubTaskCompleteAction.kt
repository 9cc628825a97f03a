/*
 * Toggles a subtask's completion as a no-argument callback, or shows the block info when
 * completion is locked. The update carries the parent task's workspace id, not one from the
 * subtask.
 */
package com.norrirel.features.main.task_manager.settings_task.screens.basic

import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel

internal class SubTaskCompleteAction(
    private val isBlockCompleted: Boolean,
    private val showBlockCompletedInfoListener: () -> Unit,
    private val item: SubTaskItemModel,
    private val onUpdateTaskListener: (Long, TaskManagerOperationMapper.TypeUpdateItemEnum, TaskSaveParamsModel) -> Unit,
    private val task: TaskDetailedAdvancedItemModel,
) : Function0<Unit> {

    override fun invoke() {
        if (isBlockCompleted) {
            showBlockCompletedInfoListener.invoke()
        } else {
            // A subtask without an id is skipped silently. Otherwise completed is sent negated, so
            // a completed subtask is reopened and an open one is completed.
            item.id?.let {
                onUpdateTaskListener.invoke(
                    it,
                    TaskManagerOperationMapper.TypeUpdateItemEnum.Completed,
                    TaskSaveParamsModel(
                        id = it,
                        workspaceId = task.workspaceId,
                        completed = !item.completed,
                    )
                )
            }
        }
    }
}
