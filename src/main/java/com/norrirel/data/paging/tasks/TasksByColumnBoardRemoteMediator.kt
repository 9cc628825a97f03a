/*
 * Fills the local board tables for one workspace column from the server, page by page, for a
 * Paging RemoteMediator. load builds a JSON filter body from the filtering and sorting values,
 * posts it through taskDataProviders, and on success writes tasks, their tag links and ordered
 * board rows in one database transaction. Appends send the ids of tasks already stored for the
 * column instead of a page key, so the stored board rows act as the paging cursor. Refresh clears
 * the column's rows first, and prepend never fetches.
 */
package com.norrirel.data.paging.tasks

import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.models.TaskEntity
import com.norrirel.core.database.models.task.tasks.TasksForBoardEmbeddedBaseModel
import com.norrirel.core.database.models.task.tasks.TasksForBoardEntity
import com.norrirel.core.database.repository.task.TaskDataBaseRepository
import com.norrirel.core.database.repository.task.TasksForBoardDataBaseRepository
import com.norrirel.core.network.dataproviders.task.TaskDataProviders
import com.norrirel.core.network.models.task.tasks.TasksByColumnBoardResponse
import com.norrirel.data.mapper.task.tags.TagsByTaskItemMapper
import com.norrirel.data.mapper.task.tasks.TaskItemMapper
import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException

class TasksByColumnBoardRemoteMediator(
    private val workspaceId: Long,
    private val columnId: Long,
    private val filteringValues: FilteringValuesTaskModel?,
    private val sortingValue: SortingTaskEnum?,
    private val transactionDataProvider: TransactionDataProvider,
    private val taskDataProviders: TaskDataProviders,
    private val taskDataBaseRepository: TaskDataBaseRepository,
    private val tasksForBoardDataBaseRepository: TasksForBoardDataBaseRepository,
    private val taskItemMapper: TaskItemMapper
) : RemoteMediator<Int, TasksForBoardEmbeddedBaseModel>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TasksForBoardEmbeddedBaseModel>
    ): MediatorResult {
        return try {
            // Prepend reports the end at once because pages are only ever added after the rows
            // already stored.
            if (loadType == LoadType.PREPEND) return MediatorResult.Success(endOfPaginationReached = true)

            val body = linkedMapOf<String, Any?>()

            // On refresh the exclusion list is empty, so the server starts from the top. On append
            // it holds every task id already stored for this column. For example, after a first
            // page with ids 5, 9 and 12, the next request asks for tasks other than those three.
            val exceptIds = if (loadType == LoadType.REFRESH) listOf<Long>()
            else tasksForBoardDataBaseRepository.getTaskIds(columnId, workspaceId)
            // устанавливаем параметры поиска
            if (!filteringValues?.projects.isNullOrEmpty()) body["projects"] =
                filteringValues?.projects
            if (!filteringValues?.executors.isNullOrEmpty()) body["assignees"] =
                filteringValues?.executors
            if (!filteringValues?.authors.isNullOrEmpty()) body["authors"] =
                filteringValues?.authors
            // Overdue and status are three-way filters. The "all" value leaves the key out;
            // otherwise the flag is true only for overdue, or for completed.
            if (filteringValues != null && filteringValues.overdue != OverdueFilterTaskEnum.all) body["isOverdue"] =
                filteringValues?.overdue == OverdueFilterTaskEnum.overdue
            if (filteringValues != null && filteringValues.status != StatusFilterTaskEnum.all) body["completed"] =
                filteringValues?.status == StatusFilterTaskEnum.completed
            if (!filteringValues?.priorities.isNullOrEmpty()) body["priorities"] =
                filteringValues?.priorities
            if (!filteringValues?.types.isNullOrEmpty()) body["types"] = filteringValues?.types
            if (!filteringValues?.tags.isNullOrEmpty()) body["tags"] = filteringValues?.tags
            // Any sorting value other than default is sent by its enum name.
            if (sortingValue != SortingTaskEnum.default) body["sortBy"] = sortingValue?.name
            // The exclusion list is always sent, even when it is empty.
            body["exceptTaskIds"] = exceptIds

            val requestBody =
                JSONObject(body).toString()
                    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            val result =
                taskDataProviders.getTasksByBoardColumn(workspaceId, columnId, requestBody)

            when (result) {
                is BaseResult.Error -> MediatorResult.Error(Throwable("Oops, something went wrong..."))
                is BaseResult.Success -> {
                    // The refresh delete, the tag links, the tasks and the board rows for one page
                    // are written together in one transaction.
                    transactionDataProvider.runAsTransaction { database ->
                        if (loadType == LoadType.REFRESH) {
                            tasksForBoardDataBaseRepository.deleteAll(columnId, workspaceId)
                        }

                        val tasks = mutableListOf<TaskEntity>()
                        val tasksForBoard = mutableListOf<TasksForBoardEntity>()
                        // Positions continue from the highest stored for the column, or from 0
                        // when the lookup returns null. For example, a stored maximum of 20 and
                        // three new tasks gives positions 21, 22 and 23.
                        var lastPosition =
                            tasksForBoardDataBaseRepository.getMaxPositionTasksForBoard(
                                columnId = columnId,
                                workspaceId = workspaceId
                            ) ?: 0L

                        // The workspace's tags are loaded once per page, so each task's tag ids
                        // are matched against this list in memory.
                        val wsTags = database.tagsDao().getTagsByWsId(workspaceId)

                        result.data.tasks.forEach { task ->

                            val tags = task.tags
                            if (tags != null) {
                                // Tag ids with no matching workspace tag are dropped, and each
                                // link is built from the matched tag's auto_id.
                                val taskTags = tags.mapNotNull { tagId ->
                                    wsTags.find { it.id == tagId }
                                        ?.let {
                                            TagsByTaskItemMapper().mapToEntity(
                                                it.auto_id,
                                                task.id,
                                                task.workspaceId
                                            )
                                        }
                                }
                                // Existing links for the task are deleted before the new ones are
                                // upserted, so tags dropped on the server also disappear locally.
                                // When task.tags is null, the stored links stay as they are.
                                database.tagByTaskDao().deleteTagsByTaskId(task.id)
                                database.tagByTaskDao().upsertTagsByTask(taskTags)

                            }

                            tasks.add(taskItemMapper.mapResponseToEntity(task))
                            tasksForBoard.add(
                                TasksForBoardEntity(
                                    workspace_id = workspaceId,
                                    board_column_id = columnId,
                                    task_id = task.id,
                                    position = ++lastPosition,
                                )
                            )
                        }

                        // Tasks are upserted before the board rows that refer to them.
                        taskDataBaseRepository.upsertTasks(tasks)
                        tasksForBoardDataBaseRepository
                            .upsertTasksForBoard(tasksForBoard)
                    }
                    // The end of pagination is the negation of the server's hasMore flag.
                    MediatorResult.Success(endOfPaginationReached = !result.data.hasMore)
                }
            }
        } catch (e: IOException) {
            // IO and HTTP failures become paging errors, and any other exception propagates to the
            // caller.
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
