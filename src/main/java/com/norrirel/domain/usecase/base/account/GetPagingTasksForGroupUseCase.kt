/*
 * Converts a paged stream of one group's tasks in a workspace into paged advanced task models.
 * Each time the repository flow emits, the lookup lists for the workspace (projects, column names,
 * board names, pomodoro intervals and team members) are loaded once. Each task on the page is then
 * matched against those lists and has its tags fetched, and TaskDomainMapper builds the result.
 * Params carries the grouping key, filter and sort that go unchanged to the repository.
 */
package com.norrirel.domain.usecase.base.account

import androidx.paging.PagingData
import androidx.paging.map

import com.norrirel.domain.mapper.TaskDomainMapper
import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.models.taskManager.tasks.TaskAdvancedItemModel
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

class GetPagingTasksForGroupUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
    val boardRepository: BoardManagerRepository,
    val columnRepository: ColumnManagerRepository,
    val intervalPomodoraRepository: IntervalPomodoraManagerRepository,
    val tagTaskManagerRepository: TagTaskManagerRepository
) {

    /**
     * The constructor is private, so instances come only from create.
     */
    class Params private constructor(
        val groupBy: String,
        val filteringValues: FilteringValuesTaskModel?,
        val sortingValue: SortingTaskEnum?
    ) {
        companion object {
            @JvmStatic
            fun create(
                groupBy: String,
                filteringValues: FilteringValuesTaskModel?,
                sortingValue: SortingTaskEnum?
            ) = Params(groupBy, filteringValues, sortingValue)
        }
    }

    fun execute(
        groupById: String,
        workspaceId: Long,
        params: Params
    ): Flow<PagingData<TaskAdvancedItemModel>> {

        // The outer map is Flow.map and the inner one is PagingData.map, so the lookups run again
        // on each new emission but only once per emission, not once per task.
        return taskRepository.getPagingTasksForGroup(
            groupBy = params.groupBy,
            groupById = groupById,
            workspaceId = workspaceId,
            filteringValues = params.filteringValues,
            sortingValue = params.sortingValue
        ).map { pagingData ->
            val projects = projectRepository.getProjects(workspaceId)
            val columns = columnRepository.getColumnsNameByWsId(workspaceId)
            val boards = boardRepository.getBoardsNameByWsId(workspaceId)
            val interval = intervalPomodoraRepository.getDataIntervalPomodora()
            val member = teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId)

            pagingData.map { task ->
                val projectsBoardsColumnsAndLocations =
                    task.locations.map { location ->
                        val project = projects.firstOrNull { it.id == location.projectId }
                        // A column that is not found gives a null column and, because the board is
                        // looked up through column.boardId, a null board as well.
                        val column = columns.firstOrNull { it.id == location.boardColumnId }
                        val board = boards.firstOrNull { it.id == column?.boardId }
                        val columnId = location.boardColumnId

                        // Each pair keeps the id even when the lookup failed, so projectId 5 with
                        // no matching project gives 5 to null. A column is paired only when its id
                        // is above zero, so boardColumnId 0 gives a null column entry.
                        LocationAdvancedItemModel(
                            project = location.projectId?.let { it to project },
                            board = column?.boardId?.let { it to board },
                            column = columnId?.takeIf { it > 0 }
                                ?.let { it to column }
                        )
                    }

                // The interval is the first one whose id equals the task id. Assignee ids with no
                // matching team member are dropped, while a null assignees list stays null.
                val timeIntervalPomodora = interval.find { it.id == task.id }
                //TODO: Проверить работу assignees
                val assignees = task.assignees?.mapNotNull { assigneeId ->
                    member.find { it.id == assigneeId }
                }

                // Tags are fetched per task, one repository call for each mapped task, and a task
                // with a null id gets an empty list.
                val tags =
                    task.id?.let { tagTaskManagerRepository.getTagsByTaskId(it, workspaceId) }
                        ?: emptyList()

                // A new TaskDomainMapper is created for every task.
                TaskDomainMapper().mapTaskShortToTaskAdvanced(
                    projectsBoardsColumnsAndLocations,
                    assignees,
                    task,
                    tags,
                    timeIntervalPomodora
                )
            }
        }
    }
}
