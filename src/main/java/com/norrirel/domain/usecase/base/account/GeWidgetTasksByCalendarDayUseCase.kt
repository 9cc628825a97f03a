/*
 * Turns the flow of widget tasks into advanced task models by adding each task's project, board
 * and column locations, its interval timing data and its assignee members. On each emission, the
 * first task's workspace id picks the projects, columns, boards, interval data and team members to
 * look up. These are fetched once per emission and reused while every task in that emission is
 * mapped. An empty emission produces an empty list without calling the other repositories.
 */
package com.norrirel.domain.usecase.base.account

import com.norrirel.domain.mapper.TaskDomainMapper
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import com.norrirel.domain.repository.task.BoardManagerRepository
import com.norrirel.domain.repository.task.ColumnManagerRepository
import com.norrirel.domain.repository.task.IntervalPomodoraManagerRepository
import com.norrirel.domain.repository.task.ProjectManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.TeamWorkspaceManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GeWidgetTasksByCalendarDayUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
    val boardRepository: BoardManagerRepository,
    val columnRepository: ColumnManagerRepository,
    val intervalPomodoraRepository: IntervalPomodoraManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository
) {
    fun execute(): Flow<List<TaskAdvancedItemModel>> {
        return taskRepository.getFlowTasksByWidget().map { taskModels: List<TaskShortItemModel> ->
            val workspaceId = taskModels.firstOrNull()?.workspaceId
            // If the first task has no workspace id, the whole emission becomes an empty list,
            // even when later tasks carry one.
            if (workspaceId == null) return@map listOf()

            // These lookups sit inside map, so they run again on every emission of the widget task
            // flow.
            val projects = projectRepository.getProjects(workspaceId)
            val columns = columnRepository.getColumnsNameByWsId(workspaceId)
            val boards = boardRepository.getBoardsNameByWsId(workspaceId)
            val listData = intervalPomodoraRepository.getDataIntervalPomodora()
            val teamWorkspaceMembers = teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId)

            taskModels.map { it ->
                val locations = it.locations.map { location ->

                    val project = projects.firstOrNull { it.id == location.projectId }
                    val column = columns.firstOrNull { it.id == location.boardColumnId }
                    // The board is found through the matched column's boardId, not through the
                    // location, so it is null whenever no column matched.
                    val board = boards.firstOrNull { column != null && it.id == column.boardId }

                    // The pair is kept whenever the location has a projectId, even if no loaded
                    // project matched, in which case its second value is null.
                    val project_ = location.projectId?.let { id -> id to project }

                    // The board pair uses the column's boardId as its key and is null when the
                    // column is missing or has no boardId.
                    val board_ = if (column?.boardId != null) {
                        column.boardId to board
                    } else null

                    // Only positive column ids count: an id of 0 or below gives a null column
                    // pair, even if a loaded column has that id.
                    val boardColumn = location.boardColumnId?.takeIf { id -> id > 0 }?.let { id -> id to column }

                    LocationAdvancedItemModel(
                        project = project_,
                        board = board_,
                        column = boardColumn
                    )
                }

                // Interval data is matched by the task's own id and is null when no entry exists.
                val timeData = listData.find { interval -> interval.id == it.id }
                // Assignee ids with no matching team member are dropped, and null assignees stay
                // null.
                val members_ =
                    it.assignees?.mapNotNull { memberId -> teamWorkspaceMembers.find { it.id == memberId } }

                // Widget tasks are shown without tags.
                TaskDomainMapper().mapTaskShortToTaskAdvanced(
                    locations = locations,
                    assignees = members_,
                    task = it,
                    tags = listOf(),
                    interval = timeData
                )
            }
        }

    }
}
