/*
 * Duplicates an existing local task: it loads the task by id and workspace, copies selected fields
 * into a TaskSaveParamsModel, flattens that model into a map with TaskManagerOperationMapper, and
 * passes the map to the task repository's createTask. The returned BaseResult comes straight from
 * createTask. Params can only be built through Params.create, because its constructor is private.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.mapper.TaskManagerOperationMapper.TypeUpdateItemEnum
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject

class CopyTaskUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
    val settingsManagerRepository: SettingsManagerRepository,
) : FlowUseCase<CopyTaskUseCase.Params, Pair<Boolean, Long?>>() {
    override suspend fun execute(parameters: Params): BaseResult<Pair<Boolean, Long?>> {
        // The lookup may return null; a missing source task stops the copy here.
        val task = taskRepository.getTaskLocalDetailed(parameters.taskId, parameters.workspaceId)
            ?: throw IllegalStateException("No local task found for taskId ${parameters.taskId}")

        // Only the fields listed here are copied from the source task. The model takes the source
        // task's own workspaceId, but the new task is created under parameters.workspaceId.
        val taskSaveParamsModel = TaskSaveParamsModel(
            title = task?.title.toString(),
            locations = task?.locations,
            workspaceId = task?.workspaceId,
            startDateTime = task?.startDateTime,
            startHasTime = task?.startHasTime,
            dueDateTime = task?.dueDateTime,
            dueHasTime = task?.dueHasTime,
            duration = task?.duration,
            priority = task?.priority,
            assignees = task?.assignees,
            type = task?.type?.name,
            completed = task?.completed
        )

        // A new mapper is built on every call and given the settings repository; the All update
        // type is then used to turn the whole model into the map.
        val mapper = TaskManagerOperationMapper(settingsManagerRepository)
        val hashMap =
            mapper.mapTaskToHashMap(TypeUpdateItemEnum.All, item = taskSaveParamsModel)

        // The result is passed back unchanged, so the caller gets the Boolean and optional Long
        // exactly as createTask produced them.
        return taskRepository.createTask(workspaceId = parameters.workspaceId, data = hashMap)
    }

    /**
     * Holds the source task id and the workspace id. That workspace id is used both for the lookup
     * and for creating the copy.
     */
    class Params private constructor(
        val taskId: Long,
        val workspaceId: Long
    ) {
        companion object {
            @JvmStatic
            fun create(
                taskId: Long,
                workspaceId: Long
            ): Params = Params(taskId, workspaceId)
        }
    }
}
