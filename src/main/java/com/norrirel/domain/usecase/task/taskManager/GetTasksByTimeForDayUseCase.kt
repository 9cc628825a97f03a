/*
 * Builds a stream of one day's tasks for a workspace, with each task's references filled in from
 * other repositories. Each time the task repository emits a list, execute loads that workspace's
 * projects, column names, board names, members and the pomodoro intervals. It then turns each
 * short task into an advanced model through TaskDomainMapper. Any reference with no match becomes
 * null instead of raising an error.
 */
package com.norrirel.domain.usecase.task.taskManager

import com.norrirel.domain.mapper.TaskDomainMapper
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.task.BoardManagerRepository
import com.norrirel.domain.repository.task.ColumnManagerRepository
import com.norrirel.domain.repository.task.IntervalPomodoraManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.TagTaskManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetTasksByTimeForDayUseCase @Inject constructor(
    val tasksManagerRepository: TaskManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val columnRepository: ColumnManagerRepository,
    val boardRepository: BoardManagerRepository,
    val intervalPomodoraRepository: IntervalPomodoraManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository,
    val settingsManagerRepository: SettingsManagerRepository,
    val tagTaskManagerRepository: TagTaskManagerRepository
) {
    fun execute(date: Long, workspaceId: Long): Flow<List<TaskAdvancedItemModel>> =
        tasksManagerRepository.getTasksByTimeForDay(date, workspaceId).map { tasks ->
            val projects = projectRepository.getProjects(workspaceId)
            // These lookups run once per emitted list and are shared by every task in it, so the
            // per-task matching below only scans lists already in memory.
            val columns = columnRepository.getColumnsNameByWsId(workspaceId)
            val boards = boardRepository.getBoardsNameByWsId(workspaceId)
            val intervalPomodora = intervalPomodoraRepository.getDataIntervalPomodora()
            val members = teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId)

            tasks.map { task ->
                val locations = task.locations.map { location ->
                    val project = projects.firstOrNull { project -> project.id == location.projectId }
                    val column = columns.firstOrNull { column -> column.id == location.boardColumnId }
                    // A board is found only through its column's boardId, so a location with no
                    // matching column never gets a board.
                    val board = column?.let { boards.firstOrNull { board -> column.boardId == board.id } }
                    // Each Pair keeps the raw id even when the lookup fails: projectId 5 with no
                    // such project gives Pair(5, null). A column id of zero or below gives no
                    // column entry at all.
                    LocationAdvancedItemModel(
                        project = location.projectId?.let { Pair(it, project) },
                        board = column?.boardId?.let { Pair(it, board) },
                        column = location.boardColumnId?.takeIf { it > 0 }?.let { Pair(it, column) }
                    )
                }

                val interval = intervalPomodora.firstOrNull { it.id == task.id }

                // Assignee ids with no matching workspace member are dropped, while a null
                // assignee list stays null.
                val assignees = task.assignees?.map { assigneeId ->
                    members.find { it.id == assigneeId }
                }?.filterNotNull()

                // Tags are queried separately for each task, and a task with a null id gets an
                // empty list.
                val tags = task.id?.let { tagTaskManagerRepository.getTagsByTaskId(it, workspaceId).orEmpty() } ?: listOf()

                TaskDomainMapper().mapTaskShortToTaskAdvanced(
                    locations,
                    assignees,
                    task,
                    tags,
                    interval
                )
            }
        }
}
