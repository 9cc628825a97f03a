/*
 * Builds a paged stream of one day's tasks, each enriched with display data. execute asks the task
 * repository for a paging flow filtered and sorted by Params. For each PagingData it emits,
 * execute loads the workspace's projects, columns, boards, pomodoro intervals and team once, then
 * maps every task in that page against those lists. A null workspace id becomes -1 in every
 * workspace-scoped call.
 */
package com.norrirel.domain.usecase.task.taskManager

import androidx.paging.PagingData
import androidx.paging.map
import com.norrirel.domain.mapper.TaskDomainMapper
import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.models.taskManager.locations.LocationAdvancedItemModel
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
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
import kotlin.jvm.JvmStatic

class GetPagingTasksForDayUseCase @Inject constructor(
    val tasksManagerRepository: TaskManagerRepository,
    val projectRepository: ProjectManagerRepository,
    val columnRepository: ColumnManagerRepository,
    val boardRepository: BoardManagerRepository,
    val intervalPomodoraRepository: IntervalPomodoraManagerRepository,
    val teamWorkspaceManagerRepository: TeamWorkspaceManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository,
    val settingsManagerRepository: SettingsManagerRepository,
    val tagTaskManagerRepository: TagTaskManagerRepository,
) {

    fun execute(date: Long, params: Params): Flow<PagingData<TaskAdvancedItemModel>> {
        return tasksManagerRepository.getPagingTasksForDay(
            day = date,
            workspaceId = params.workspaceId ?: -1L,
            filteringValues = params.filteringValues,
            sortingValue = params.sortingValue
        ).map { pagingData ->
            val workspaceId = params.workspaceId ?: -1L
            // These lookups run again for every new PagingData emission, not once per task, so all
            // tasks in one page share the same snapshot.
            val projects = projectRepository.getProjects(workspaceId)
            val columns = columnRepository.getColumnsNameByWsId(workspaceId)
            val boards = boardRepository.getBoardsNameByWsId(workspaceId)
            val pomodoros = intervalPomodoraRepository.getDataIntervalPomodora()
            val team = teamWorkspaceManagerRepository.getTeamByWorkspaceId(workspaceId)

            // Enrich each task with its locations, assignees, pomodoro interval and tags
            pagingData.map {
                val locations = it.locations.map { locationItem ->
                    val project = projects.find { proj -> proj.id == locationItem.projectId }
                    val column = columns.find { col -> col.id == locationItem.boardColumnId }
                    // The board is found through the matched column's boardId, not through the
                    // location itself, so an unmatched column also leaves the board null.
                    val board = boards.find { board -> board.id == column?.boardId }

                    // Each pair keeps the raw id even when the lookup failed, giving id to null.
                    // The board pair is omitted when there is no column boardId. The column pair
                    // is omitted when boardColumnId is null or not positive; for example 0 gives
                    // column = null.
                    LocationAdvancedItemModel(
                        project = locationItem.projectId?.let { id -> id to project },
                        board = if (column?.boardId != null) column.boardId to board else null,
                        column = locationItem.boardColumnId?.takeIf { id -> id > 0 }?.let { id -> id to column },
                    )
                }

                // The pomodoro record is matched by comparing its own id with the task id.
                val pomodoro = pomodoros.find { pom -> pom.id == it.id }

                // Assignee ids with no matching team member are silently dropped; a null assignees
                // list stays null.
                val members = it.assignees?.mapNotNull { assignee ->
                    team.find { member -> member.id == assignee }
                }

                // Tags are fetched separately for each task; a task with a null id gets an empty
                // list without a repository call.
                val tags = it.id?.let { taskId -> tagTaskManagerRepository.getTagsByTaskId(taskId, workspaceId) } ?: emptyList()

                TaskDomainMapper().mapTaskShortToTaskAdvanced(locations, members, it, tags, pomodoro)
            }

        }
    }

    /**
     * The private constructor leaves create as the only way to build Params.
     */
    class Params private constructor(
        val workspaceId: Long?,
        val filteringValues: FilteringValuesTaskModel?,
        val sortingValue: SortingTaskEnum?,
    ){
        companion object {
            /**
             * JvmStatic lets Java callers use Params.create without going through Companion.
             */
            @JvmStatic
            fun create(workspaceId: Long?, filteringValues: FilteringValuesTaskModel?, sortingValue: SortingTaskEnum?): Params {
                return Params(workspaceId, filteringValues, sortingValue)
            }
        }
    }

}
