/*
 * Builds a live list of a task's subtasks, with team members and custom fields filled in. Each
 * emission from the task repository's subtask stream is mapped: the workspace team is fetched once
 * per emission, then every subtask gets its custom fields loaded and its assignee ids resolved to
 * team member objects. These repository calls run inside the map lambda, so they repeat on every
 * upstream emission.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.domain.repository.task.CustomFieldsTaskManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFlowSubsByTaskIdUseCase @Inject constructor(
    val workspaceRepository: WorkspaceManagerRepository,
    val taskRepository: TaskManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
    val customFieldsTaskManagerRepository: CustomFieldsTaskManagerRepository
) {
    fun execute(taskId: Long, workspaceId: Long): Flow<List<SubTaskItemModel>> =
        taskRepository.getFlowSubsTasksById(taskId, workspaceId).map { subs ->
            val team = teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId)
            subs.map { subTask ->
                val customFields = customFieldsTaskManagerRepository.getCustomFieldsTask(
                    taskId = subTask.id ?: -1,
                    workspaceId = workspaceId
                )
                // A null team makes every lookup yield null, so assignees ends up as an empty
                // list; it stays null only when subTask.assignees is null.
                SubTaskItemModel(
                    id = subTask.id,
                    parentId = subTask.parentId,
                    title = subTask.title,
                    startDateTime = subTask.startDateTime,
                    startHasTime = subTask.startHasTime,
                    dueDateTime = subTask.dueDateTime,
                    dueHasTime = subTask.dueHasTime,
                    completed = subTask.completed,
                    // Assignee ids without a matching team member are dropped
                    assignees = subTask.assignees?.map { assigneeId ->
                        team?.find { member -> member.id == assigneeId }
                    }?.filterNotNull(),
                    customFieldsTask = customFields
                )
            }
        }
}
