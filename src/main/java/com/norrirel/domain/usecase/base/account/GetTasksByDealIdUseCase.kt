/*
 * Turns the stream of a deal's tasks into sub-task items for display. On each emitted task list,
 * it reads the workspace team once, swaps each task's assignee ids for matching team members, and
 * attaches that task's custom fields.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.models.taskManager.tasks.subs.SubTaskItemModel
import com.norrirel.domain.repository.crm.TasksByDealManagerRepository
import com.norrirel.domain.repository.task.CustomFieldsTaskManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetTasksByDealIdUseCase @Inject constructor(
    val tasksByDealManagerRepository: TasksByDealManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
    val customFieldsTaskManagerRepository: CustomFieldsTaskManagerRepository
) {

    /**
     * The team is read again on every emission of the task flow, so member lookups use the team as
     * it stands at that emission.
     */
    fun execute(dealId: String, workspaceId: Long): Flow<List<SubTaskItemModel>> {
        return tasksByDealManagerRepository.getTasksByDealId(dealId, workspaceId).map { models ->
            val team = teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId)

            // Ids with no matching member are dropped, so [3, 7] with only member 7 in the team
            // gives [member 7]. A null team gives an empty list. Null assignees stay null.
            models.map { model ->
                model.assignees?.map { assignee ->
                    team?.find { it.id == assignee }
                }?.filterNotNull().let { assignees ->
                    val customFields = customFieldsTaskManagerRepository.getCustomFieldsTask(
                        taskId = model.id ?: -1, workspaceId = workspaceId)
                    // A task with a null id has its custom fields looked up with taskId -1.
                    SubTaskItemModel(
                        id = model.id,
                        parentId = model.parentId,
                        title = model.title,
                        startDateTime = model.startDateTime,
                        startHasTime = model.startHasTime,
                        dueDateTime = model.dueDateTime,
                        dueHasTime = model.dueHasTime,
                        completed = model.completed,
                        assignees = assignees,
                        customFieldsTask = customFields
                    )
                }
            }
        }

    }
}
