/*
 * Creates a task in a workspace and then files it into the day, board and grouping indexes kept by
 * the task repository. execute builds a TaskSaveParamsModel from the caller's
 * CreateTaskParamsModel and turns it into a map through TaskManagerOperationMapper using the All
 * update type. It then sends that map to createTask. Follow-up index calls run only when the
 * result reports success and carries a task id. Their results are never checked; the use case
 * yields just the success flag from createTask.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.core.common.domain.FlowUseCase
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.domain.mapper.TaskManagerOperationMapper
import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.locations.LocationTaskItemModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.domain.models.taskManager.tasks.create.TaskSaveParamsModel
import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.base.UserRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import javax.inject.Inject

/**
 * Takes Params and yields a Boolean telling whether the repository reports the task as created.
 */
class CreateTaskUseCase @Inject constructor(
    val getStorageProjectIdUseCase: GetStorageProjectIdUseCase,
    val taskRepository: TaskManagerRepository,
    val settingsManagerRepository: SettingsManagerRepository,
    val userRepository: UserRepository
) : FlowUseCase<CreateTaskUseCase.Params, Boolean>() {

    override suspend fun execute(parameters: Params): BaseResult<Boolean> {
        // Only member ids are sent to the backend, and an empty assignee list stays empty.
        val assigneesId = parameters.data.assignees.map {
            it.id
        }

        // Each location keeps just the first element of its project and column pairs, and the
        // board is dropped here. The board is used later, by the per-board index calls.
        val locations = parameters.data.locations.map {
            LocationTaskItemModel(
                projectId = it.project?.first,
                boardColumnId = it.column?.first
            )
        }

        // A null title is sent as an empty string, and the task type is sent by its enum name, or
        // null when unset.
        val mapData = TaskSaveParamsModel(
            title = parameters.data.title ?: "",
            assignees = assigneesId,
            workspaceId = parameters.workspaceId,
            parentId = parameters.data.parentId,
            startDateTime = parameters.data.startDateTime,
            startHasTime = parameters.data.startHasTime,
            dueDateTime = parameters.data.dueDateTime,
            dueHasTime = parameters.data.dueHasTime,
            priority = parameters.data.priority,
            type = parameters.data.type?.name,
            locations = locations
        )

        // A new mapper is built on each call, sharing the settings repository it needs for its
        // conversions.
        val data = TaskManagerOperationMapper(settingsManagerRepository).mapTaskToHashMap(
            type = TaskManagerOperationMapper.TypeUpdateItemEnum.All,
            item = mapData
        )

        val response = taskRepository.createTask(
            workspaceId = parameters.workspaceId,
            data = data
        )

        // The payload is a pair of a success flag and an optional task id. Without an id, nothing
        // beyond createTask is written, even on success.
        return response.mapperResult { createTaskResult ->
            if (createTaskResult.first) {
                createTaskResult.second?.let { taskId ->
                    parameters.data.dueDateTime?.let { dueDate ->
                        val newDueTimeInStartOfDay =
                            settingsManagerRepository.convertToUserLocalStartOfDay(millis = dueDate * 1000)
                        val startDateTime = newDueTimeInStartOfDay / 1000
                        // This is true if either time flag is set or both dates are present. A
                        // task with only a due date and no time flags gets false.
                        val isRecurring =
                            mapData.startHasTime == true || mapData.dueHasTime == true || (mapData.startDateTime != null && mapData.dueDateTime != null)
                        taskRepository.createTaskForDay(
                            taskId, parameters.workspaceId,
                            date = startDateTime, isTimeGroup = isRecurring
                        )
                    }

                    // Each location gets its own board entry, and the board or column id may be
                    // null.
                    parameters.data.locations.forEach { location ->
                        taskRepository.createTaskForBoard(
                            taskId, parameters.workspaceId,
                            boardId = location.board?.first,
                            columnId = location.column?.first
                        )
                    }

                    // Priority is keyed by its decimal text, so priority 2 is filed under "2".
                    parameters.data.priority?.let { taskPriority ->
                        taskRepository.createTaskForGroup(
                            taskId, parameters.workspaceId,
                            groupBy = TypeGroupingEnum.priority,
                            groupById = taskPriority.toString()
                        )
                    }

                    // Группировка по дате
                    parameters.data.dueDateTime?.let { dueDate ->
                        val newDueTimeInStartOfDay =
                            settingsManagerRepository.convertToUserLocalStartOfDay(millis = dueDate * 1000)
                        // The date group key is the same start-of-day value in seconds, written as
                        // decimal text.
                        val startDateTime = newDueTimeInStartOfDay / 1000
                        taskRepository.createTaskForGroup(
                            taskId, parameters.workspaceId,
                            groupBy = TypeGroupingEnum.date,
                            groupById = startDateTime.toString()
                        )
                    }

                    // Calling toString on a null project id yields the text "null", so a location
                    // without a project is filed under that key.
                    parameters.data.locations.forEach { location ->
                        taskRepository.createTaskForGroup(
                            taskId, parameters.workspaceId,
                            groupBy = TypeGroupingEnum.project,
                            groupById = location.project?.first.toString()
                        )
                    }

                    // Each assignee gets a user group entry, so a task with three assignees
                    // appears in three user groups.
                    if (parameters.data.assignees.isNotEmpty()) {
                        parameters.data.assignees.forEach { user ->
                            taskRepository.createTaskForGroup(
                                taskId, parameters.workspaceId,
                                groupBy = TypeGroupingEnum.user,
                                groupById = user.id
                            )
                        }
                    } else {
                        // An unassigned task still gets one user group entry, keyed by an empty
                        // id.
                        taskRepository.createTaskForGroup(
                            taskId, parameters.workspaceId,
                            groupBy = TypeGroupingEnum.user,
                            groupById = ""
                        )
                    }

                    // Type is keyed by its enum name, the same text sent in the save map.
                    parameters.data.type?.let { taskType ->
                        taskRepository.createTaskForGroup(
                            taskId, parameters.workspaceId,
                            groupBy = TypeGroupingEnum.type,
                            groupById = taskType.name
                        )
                    }
                }
            }

            // The flag is returned even when some follow-up index calls were skipped.
            createTaskResult.first
        }
    }

    /**
     * The constructor is private, so instances come only from create.
     */
    class Params private constructor(
        val workspaceId: Long,
        val data: CreateTaskParamsModel
    ) {
        companion object {
            /**
             * This lets Java callers write Params.create without going through Companion.
             */
            @JvmStatic
            fun create(
                workspaceId: Long,
                data: CreateTaskParamsModel
            ): Params = Params(workspaceId, data)
        }
    }

    /**
     * All fields are mutable and optional. The lists default to empty, so an unset list yields no
     * board, project or assignee entries, apart from the single empty-id user entry.
     */
    data class CreateTaskParamsModel(
        var title: String? = null,
        var parentId: Long? = null,
        var assignees: List<MemberModel> = emptyList(),
        var locations: List<LocationAdvancedItemModel> = emptyList(),
        var startDateTime: Long? = null,
        var startHasTime: Boolean? = null,
        var dueDateTime: Long? = null,
        var dueHasTime: Boolean? = null,
        var type: TypeTaskEnum? = null,
        var priority: Int? = null
    )
}
