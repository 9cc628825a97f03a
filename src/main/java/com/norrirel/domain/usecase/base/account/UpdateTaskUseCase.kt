/*
 * Saves edits to a task. execute first turns the TaskSaveParamsModel into a key-value map with
 * TaskManagerOperationMapper, passing along the update type. It then sends that map to
 * TaskManagerRepository.updateTask for the given task id. The workspace id comes from the task
 * model, not from Params.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository

import javax.inject.Inject

class UpdateTaskUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
    val settingsManagerRepository: SettingsManagerRepository
): FlowUseCase<UpdateTaskUseCase.Params, Boolean>() {
    override suspend fun execute(parameters: Params): BaseResult<Boolean> {

        // A new mapper is built on each call and given settingsManagerRepository, which is the
        // only use of that dependency in this class.
        val mapStringToAny = TaskManagerOperationMapper(
            settingsManagerRepository
        ).mapTaskToHashMap(
            type = parameters.type,
            item = parameters.task
        )

        return taskRepository.updateTask(
            workspaceId = parameters.task.workspaceId ?: -1L,
            data = mapStringToAny,
            taskId = parameters.taskId
        )
    }

    class Params private constructor(
        val taskId: Long,
        val type: TaskManagerOperationMapper.TypeUpdateItemEnum,
        val task: TaskSaveParamsModel,
    ) {
        companion object {
            @JvmStatic
            fun create(
                taskId: Long,
                type: TaskManagerOperationMapper.TypeUpdateItemEnum,
                task: TaskSaveParamsModel,
            ): Params = Params(
                taskId = taskId,
                type = type,
                task = task
            )
        }
    }
}
