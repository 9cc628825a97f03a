/*
 * Builds a paged stream of detailed tasks for one board column. Short task pages come from the
 * task repository, filtered and sorted by the given params. On each emitted PagingData, the
 * workspace's projects, column names, board names, pomodoro intervals and team members are loaded
 * once. Every task on those pages is then resolved against these lists, its tags are fetched
 * separately, and the result is passed through TaskDomainMapper. Params can only be built through
 * its create factory.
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

class GetPagingTasksByColumnBoardUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val workspaceRepository: WorkspaceManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
    val boardRepository: BoardManagerRepository,
    val columnRepository: ColumnManagerRepository,
    val intervalPomodoraRepository: IntervalPomodoraManagerRepository,
    val tagTaskManagerRepository: TagTaskManagerRepository
) {
    fun execute(columnId: Long, params: Params): Flow<PagingData<TaskAdvancedItemModel>> {
        val flow: Flow<PagingData<com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel>> =
            taskRepository.getPagingTasksForBoard(
                columnId = columnId,
                workspaceId = params.workspaceId,
                filteringValues = params.filteringValues,
                sortingValue = params.sortingValue
            )

        // The lookup lists are reloaded on every new PagingData emission, so each snapshot is
        // enriched with current workspace data rather than data cached from an earlier emission.
        return flow.map { pagingData ->
            val projects = projectRepository.getProjects(params.workspaceId)
            val columns = columnRepository.getColumnsNameByWsId(params.workspaceId)
            val boards = boardRepository.getBoardsNameByWsId(params.workspaceId)
            val intervals = intervalPomodoraRepository.getDataIntervalPomodora()
            val members = teamWorkspaceManagerRepository.getTeamByWorkspaceId(params.workspaceId)
            // Enrich each short task with its locations, assignees, pomodoro interval and tags
            pagingData.map { taskInit ->
                val location = arrayListOf<LocationAdvancedItemModel>()
                // Each stored location becomes one LocationAdvancedItemModel. The lookups are
                // linear searches that give null when no entry matches.
                taskInit.locations.forEach { element ->
                    val project = projects.find { p -> p.id == element.projectId }
                    val column = columns.find { c -> c.id == element.boardColumnId }
                    // The board is found through the matched column's boardId, not from the
                    // location itself, so an unknown column also leaves the board unresolved.
                    val board = boards.find { b -> b.id == column?.boardId }
                    // Project and board pairs keep their id even when the lookup fails, as
                    // Pair(id, null). A boardColumnId of 0 or less yields no column pair at all.
                    location.add(
                        LocationAdvancedItemModel(
                            project = element.projectId?.let { Pair(it, project) },
                            board = column?.boardId?.let { Pair(it, board) },
                            column = element.boardColumnId?.let { if (it > 0) Pair(it, column) else null }
                        )
                    )
                }
                // The pomodoro interval is chosen by matching the interval's id to the task's id,
                // and is null when none matches.
                val task = intervals.find { i -> i.id == taskInit.id }
                // Assignee ids with no matching team member are dropped. If the task has no
                // assignee list, the result stays null instead of becoming empty.
                val assignees = taskInit.assignees?.map { id ->
                    members.find { it.id == id }
                }?.filterNotNull()
                // Tags are fetched with one repository call per task item. A task without an id
                // gets an empty list.
                val tags =
                    taskInit.id?.let {
                        tagTaskManagerRepository.getTagsByTaskId(it, params.workspaceId)
                    } ?: emptyList()
                TaskDomainMapper().mapTaskShortToTaskAdvanced(
                    location, assignees, taskInit, tags, task
                )
            }
        }
    }

    /**
     * The private constructor means callers must go through create.
     */
    class Params private constructor(
        val workspaceId: Long,
        val filteringValues: FilteringValuesTaskModel,
        val sortingValue: SortingTaskEnum
    ) {
        companion object {
            /**
             * Makes create callable from Java as Params.create(...) without going through
             * Companion.
             */
            @JvmStatic
            fun create(
                workspaceId: Long,
                filteringValues: FilteringValuesTaskModel,
                sortingValue: SortingTaskEnum
            ): Params {
                return Params(
                    workspaceId = workspaceId,
                    filteringValues = filteringValues,
                    sortingValue = sortingValue
                )
            }
        }
    }
}
