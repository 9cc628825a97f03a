/*
 * Creates a task by turning the caller's TaskSaveParamsModel into a field map and sending it, with
 * a workspace id, to the task repository. Callers can build Params only through the static create
 * factory. Each execute call builds its own mapper over the settings repository, maps the data
 * with the All update type, and returns the repository's result unchanged.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import kotlin.jvm.JvmStatic
import javax.inject.Inject
import kotlin.Pair

class CreateNewTaskUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val settingsManagerRepository: SettingsManagerRepository,
    val userRepository: UserRepository
) : FlowUseCase<CreateNewTaskUseCase.Params, Pair<Boolean, Long?>>() {

    /**
     * The private constructor makes create the only way to build Params, and workspaceId may be
     * null.
     */
    class Params private constructor (
        val workspaceId: Long?,
        val data: TaskSaveParamsModel
    ) {
        companion object {
            @JvmStatic
            fun create(workspaceId: Long?, data: TaskSaveParamsModel): Params {
                return Params(workspaceId, data)
            }
        }
    }

    override suspend fun execute(parameters: Params): BaseResult<Pair<Boolean, Long?>> {
        // A new mapper is built on every call, so no mapper instance is shared between tasks.
        val mapper = TaskManagerOperationMapper(settingsManagerRepository)
        val output = mapper.mapTaskToHashMap(TaskManagerOperationMapper.TypeUpdateItemEnum.All, parameters.data)
        // A missing workspace id is sent as -1
        return taskRepository.createTask(parameters.workspaceId ?: -1L, output)
    }
}
