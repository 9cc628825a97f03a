/*
 * Builds the ordered list of empty group headers for a task list, picked by the grouping type, and
 * emits it once from a flow. Date groups come from the settings repository's default date moved to
 * the user's local start of day. Priority and type groups are fixed lists. Project and member
 * groups come from repositories keyed by workspace, and each of those lists ends with a null
 * group. For own tasks grouped by user, no groups are built and the stored grouping type is
 * switched to type instead.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupByTaskModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForDateModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForMemberModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForPriorityModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForProjectModel
import com.norrirel.domain.models.taskManager.tasks.expandapleList.GroupTasksForTypeModel
import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTasksByGroupsUseCase @Inject constructor(
    val settingsRepository: SettingsManagerRepository,
    val projectManagerRepository: ProjectManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
    val taskManagerRepository: TaskManagerRepository
) {
    /**
     * The flow is cold, so nothing runs until it is collected. Each collection repeats the
     * repository calls and emits exactly one list.
     */
    fun execute(
        isMyTask: Boolean,
        type: TypeGroupingEnum,
        workspaceId: Long
    ): Flow<List<GroupByTaskModel>> = flow {
        val result = ArrayList<GroupByTaskModel>()

        when (type) {
            TypeGroupingEnum.date -> {
                val defaultCurrentDateCalendar = settingsRepository.getDefaultDate()
                // Dividing the start of day in milliseconds by 1000 gives seconds, the unit the
                // day offsets below are added in. For example, 172800000 ms becomes 172800 s,
                // which puts tomorrow at 259200 and yesterday at 86400.
                val finalTimeInSeconds = settingsRepository.convertToUserLocalStartOfDay(
                    defaultCurrentDateCalendar.timeInMillis
                ) / 1000
                val secondsInDay = 86400L

                // Groups are added in the order today, tomorrow, yesterday, other, and the caller
                // receives them in that order.
                result.add(
                    GroupTasksForDateModel(
                        finalTimeInSeconds,
                        "today"
                    )
                )
                result.add(
                    GroupTasksForDateModel(
                        finalTimeInSeconds + secondsInDay,
                        "tomorrow"
                    )
                )
                result.add(
                    GroupTasksForDateModel(
                        finalTimeInSeconds - secondsInDay,
                        "yesterday"
                    )
                )
                // The last date group carries a null time instead of a day start.
                result.add(GroupTasksForDateModel(null, "other"))
            }

            TypeGroupingEnum.priority -> {
                // Priority groups come out in the order 2, 1, 0, 3, followed by a group with a
                // null priority.
                result.add(GroupTasksForPriorityModel(2))
                result.add(GroupTasksForPriorityModel(1))
                result.add(GroupTasksForPriorityModel(0))
                result.add(GroupTasksForPriorityModel(3))
                result.add(GroupTasksForPriorityModel(null))
            }

            TypeGroupingEnum.project -> {
                val projects = projectManagerRepository.getProjects(workspaceId)
                projects.forEach {
                    result.add(GroupTasksForProjectModel(it))
                }
                // A null project group is always appended after the workspace's projects, so an
                // empty project list still yields one group.
                result.add(GroupTasksForProjectModel(null))
            }

            TypeGroupingEnum.type -> {
                result.add(GroupTasksForTypeModel(TypeTaskEnum.action))
                result.add(GroupTasksForTypeModel(TypeTaskEnum.meet))
                result.add(GroupTasksForTypeModel(TypeTaskEnum.call))
            }

            TypeGroupingEnum.user -> {
                if (isMyTask) {
                    // Own tasks are not grouped by user: store grouping by type and emit no groups
                    taskManagerRepository.setStorageGroupingType(TypeGroupingEnum.type)
                } else {
                    val users = teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId)
                    users.forEach {
                        result.add(GroupTasksForMemberModel(it))
                    }
                    // As with projects, a null member group closes the list, so this branch never
                    // emits an empty list.
                    result.add(GroupTasksForMemberModel(null))
                }
            }
        }

        // In the own-task user branch nothing was added, so an empty list is emitted here.
        emit(result)
    }
}
