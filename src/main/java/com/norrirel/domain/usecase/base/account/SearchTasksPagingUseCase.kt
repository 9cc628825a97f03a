/*
 * Produces a paged stream of tasks matching a search in one workspace, each enriched with its
 * locations, assigned members and tags. Every PagingData emission triggers one load of the
 * workspace's team, projects, column names and board names. Each task is then joined against those
 * lists by id, and its tags are fetched. All parts go to TaskDomainMapper to build the advanced
 * model.
 */
package com.norrirel.domain.usecase.base.account

import androidx.paging.PagingData
import androidx.paging.map

import com.norrirel.domain.mapper.TaskDomainMapper
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.domain.repository.task.BoardManagerRepository
import com.norrirel.domain.repository.task.ColumnManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.TagTaskManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SearchTasksPagingUseCase @Inject constructor(
    val taskManagerRepository: TaskManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val columnRepository: ColumnManagerRepository,
    val boardRepository: BoardManagerRepository,
    val tagTaskManagerRepository: TagTaskManagerRepository
) {
    fun execute(search: String, workspaceId: Long): Flow<PagingData<TaskAdvancedItemModel>> {
        // The lookups below run again whenever the repository emits a new PagingData, not once per
        // task.
        return taskManagerRepository.getPagingTasks(search, workspaceId).map { pagingData ->
            val members = teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId)
            val projects = projectRepository.getProjects(workspaceId)
            val columns = columnRepository.getColumnsNameByWsId(workspaceId)
            val boards = boardRepository.getBoardsNameByWsId(workspaceId)

            pagingData.map { task ->
                val locations = task.locations.map { location ->
                    val project = projects.find { it.id == location.projectId }
                    val column = columns.find { it.id == location.boardColumnId }
                    // The board is found through the column's boardId, so a location whose column
                    // is not found gets a null board pair.
                    val board = boards.find { it.id == column?.boardId }

                    LocationAdvancedItemModel(
                        project = location.projectId?.to(project),
                        board = column?.boardId?.to(board),
                        column = location.boardColumnId?.takeIf { it > 0 }?.to(column)
                    )
                }

                // Assignee ids with no matching member are dropped, and null assignees stay null.
                val tasksMembers = task.assignees?.mapNotNull { id -> members.find { it.id == id } }
                // Tags are fetched separately for each task, and a task without an id gets an
                // empty list.
                val tags = task.id?.let { tagTaskManagerRepository.getTagsByTaskId(it, workspaceId) } ?: emptyList()

                TaskDomainMapper().mapTaskShortToTaskAdvanced(locations, tasksMembers, task, tags, null)
            }
        }
    }

}
