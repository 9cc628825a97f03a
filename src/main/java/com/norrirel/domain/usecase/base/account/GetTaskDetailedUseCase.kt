/*
 * Builds a detailed view of one task by following the task repository's flow and enriching each
 * emission. For every emitted task, it loads the workspace team and resolves assignee and watcher
 * ids into members. It also resolves each location's column, board and project through their
 * repositories. The private extension then assembles the final model, adding an HTML-rendered
 * description. A null task emission yields null.
 */
package com.norrirel.domain.usecase.base.account

import androidx.core.text.HtmlCompat

import com.norrirel.domain.models.base.member.MemberModel
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import com.norrirel.domain.models.taskManager.tasks.info.TaskDetailedAdvancedItemModel
import com.norrirel.domain.repository.task.BoardManagerRepository
import com.norrirel.domain.repository.task.ColumnManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetTaskDetailedUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val boardRepository: BoardManagerRepository,
    val columnRepository: ColumnManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
) {
    /**
     * Note that the repository call takes workspaceId first, the reverse of this method's
     * parameter order.
     */
    fun execute(taskId: Long, workspaceId: Long): Flow<TaskDetailedAdvancedItemModel?> {
        return taskRepository.getTaskDetailed(workspaceId, taskId).map { task ->
            val membersMap = teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId)

            // Ids with no matching team member are dropped silently, so assignees [1, 7] with only
            // member 1 in the team gives one member. A null list gives an empty one.
            val assignees = task?.assignees?.mapNotNull {
                membersMap.firstOrNull { member -> member.id == it }
            } ?: emptyList()

            val watchers = task?.watchers?.mapNotNull {
                membersMap.firstOrNull { member -> member.id == it }
            } ?: emptyList()

            val locationAdvanced = task?.locations?.map { item ->
                val column = item.boardColumnId?.takeIf { it > 0 }?.let {
                    columnRepository.getColumnShortById(it, workspaceId)
                }
                // The board comes only through the column's boardId, so a location without a valid
                // column has no board.
                val board = column?.boardId?.let { boardRepository.getBoardShortById(it, workspaceId) }
                val project = item.projectId?.let { projectRepository.getProjectItemById(it, workspaceId) }
                // Each pair keeps its id even when the lookup returned null, so projectId 5 with
                // no stored project gives (5, null).
                LocationAdvancedItemModel(
                    item.projectId?.let { it to project },
                    column?.boardId?.let { it to board },
                    item.boardColumnId?.takeIf { it > 0 }?.let { it to column },
                )
            } ?: mutableListOf()

            task?.mapDetailedAdvanced(assignees, watchers, locationAdvanced)
        }
    }

    private fun TaskShortItemModel.mapDetailedAdvanced(
        assignees: List<MemberModel>,
        watchers: List<MemberModel>,
        locations: List<LocationAdvancedItemModel>,
    ): TaskDetailedAdvancedItemModel {

        // Newlines become <br> first, because HTML parsing would otherwise collapse them into
        // spaces.
        val html = description?.replace("\n", "<br>")?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }

        return TaskDetailedAdvancedItemModel(
            id ?: -1L,
            parentId,
            title,
            description,
            html,
            startDateTime,
            startHasTime,
            dueDateTime,
            dueHasTime,
            imageUrl,
            type,
            priority,
            assignees,
            watchers,
            completed,
            isDeleted,
            subtaskIds ?: emptyList(),
            locations,
            duration,
            workspaceId,
        )
    }
}
