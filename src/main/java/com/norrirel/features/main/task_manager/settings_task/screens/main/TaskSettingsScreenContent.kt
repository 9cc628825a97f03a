package com.norrirel.features.main.task_manager.settings_task.screens.main

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavController

import com.norrirel.core.common.utils.findActivity
import com.norrirel.core.common.utils.tm.getIsBlockTaskCompleted
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel

import kotlin.jvm.internal.Ref

@Composable
private fun TaskSettingsScreenContent(
    isLoadingUpdate: Boolean,
    rootNavController: NavController,
    context: Context,
    taskId: State<Long?>,
    viewModel: TaskSettingsViewModel,
    taskDetailed: State<TaskDetailedAdvancedItemModel?>,
    fetchCustomFieldsTask: State<List<HashMap<String, Any>>>,
    showInfoBlockCompleted: MutableState<Boolean>,
    showActionTaskSettings: Ref.ObjectRef<MutableState<Boolean>>,
    showChangeWatchers: Ref.ObjectRef<MutableState<Boolean>>
) {
    // When this is true, the completion toggle shows an info message instead of updating the task.
    val isBlockTaskCompleted = fetchCustomFieldsTask.value.getIsBlockTaskCompleted()

    TopSection(
        isTaskCompleted = taskDetailed.value?.completed == true,
        isBlockTaskCompleted = isBlockTaskCompleted,
        watchers = taskDetailed.value?.watchers ?: emptyList(),
        isLoadingUpdate = isLoadingUpdate,
        onBack = remember(rootNavController, context) {
            {
                // popBackStack returns false when nothing is left to pop, so the activity is
                // finished. If no activity is found, nothing happens.
                if (!rootNavController.popBackStack()) {
                    context.findActivity()?.finish()
                }
            }
        },
        onCompletedToggle = remember(isBlockTaskCompleted, taskId, viewModel, taskDetailed) {
            {
                if (isBlockTaskCompleted) {
                    showInfoBlockCompleted.value = true
                } else if (taskId.value != null) {
                    // The flag is inverted. A missing or null completed value counts as not
                    // completed, so the task is sent as completed.
                    viewModel.setEvent(
                        TaskSettingsContract.Event.UpdateTask(
                            taskId = taskId.value!!,
                            typeUpdate = TaskManagerOperationMapper.TypeUpdateItemEnum.Completed,
                            taskSaveItemModel = TaskSaveParamsModel(
                                taskId = taskId.value!!,
                                workspaceId = taskDetailed.value?.workspaceId,
                                completed = taskDetailed.value?.completed != true
                            )
                        )
                    )
                }
            }
        },
        onAction = {
            showActionTaskSettings.element.value = true
        },
        onChangeWatchers = {
            showChangeWatchers.element.value = true
        }
    )
}
