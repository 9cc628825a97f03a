/*
 * Fills the local database with one workspace's tasks for a single day, page by page, so that
 * Paging can read them from there. On a refresh or append it builds a JSON filter body from the
 * optional filter and sort values. It sends that body with the ids already cached for the day, so
 * the server can leave them out. It then writes the returned tasks, their tag links and their day
 * rows in one database transaction. The day rows carry a running position that continues from the
 * highest one stored, which keeps the paged list in server order.
 */
package com.norrirel.data.paging.tasks

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.models.task.tasks.TasksForDateEmbeddedBaseModel
import com.norrirel.core.database.models.task.tasks.TasksForDateEntity
import com.norrirel.core.database.repository.task.TaskDataBaseRepository
import com.norrirel.core.database.repository.task.TasksForDateDataBaseRepository
import com.norrirel.core.network.dataproviders.task.TaskDataProviders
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

/**
 * The workspace, day, filter and sort are fixed for this instance's lifetime, so a different query
 * needs a new mediator.
 */
@OptIn(ExperimentalPagingApi::class)
class TasksByDateRemoteMediator(
    private val workspaceId: Long,
    private val day: Long,
    private val filteringValues: FilteringValuesTaskModel?,
    private val sortingValue: SortingTaskEnum?,
    private val transactionDataProvider: TransactionDataProvider,
    private val taskDataProviders: TaskDataProviders,
    private val taskDataBaseRepository: TaskDataBaseRepository,
    private val tasksForDateDataBaseRepository: TasksForDateDataBaseRepository,
    private val taskItemMapper: TaskItemMapper
) : RemoteMediator<Int, TasksForDateEmbeddedBaseModel>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TasksForDateEmbeddedBaseModel>
    ): MediatorResult {
        try {
            // The list only grows downward, so reporting the end for PREPEND stops Paging from
            // ever asking for earlier items.
            if (loadType == LoadType.PREPEND) return MediatorResult.Success(endOfPaginationReached = true)

            // Tasks already stored for this day are excluded from the next page
            val exceptTaskIds =
                if (loadType == LoadType.REFRESH) listOf() else tasksForDateDataBaseRepository.getTaskIds(
                    day, workspaceId
                ) ?: listOf()

            // List filters are sent only when they are non-empty, so a null or empty list means no
            // restriction on that field.
            val requestBody = JSONObject(buildMap<String, Any?> {
                if (filteringValues?.projects?.isNotEmpty() == true) put("projects", filteringValues.projects)
                if (filteringValues?.executors?.isNotEmpty() == true) put("assignees", filteringValues.executors)
                if (filteringValues?.authors?.isNotEmpty() == true) put("authors", filteringValues.authors)
                // A filter set to "all" is omitted; any other value becomes a boolean, so overdue
                // gives isOverdue true and any other choice gives false.
                if (filteringValues != null && filteringValues.overdue != OverdueFilterTaskEnum.all) put("isOverdue", filteringValues.overdue == OverdueFilterTaskEnum.overdue)
                if (filteringValues != null && filteringValues.status != StatusFilterTaskEnum.all) put("completed", filteringValues.status == StatusFilterTaskEnum.completed)
                if (filteringValues?.priorities?.isNotEmpty() == true) put("priorities", filteringValues.priorities)
                if (filteringValues?.types?.isNotEmpty() == true) put("types", filteringValues.types)
                if (filteringValues?.tags?.isNotEmpty() == true) put("tags", filteringValues.tags)
                // The default sort sends no sortBy, which leaves the order to the server.
                if (sortingValue != SortingTaskEnum.default) put("sortBy", sortingValue?.name)
                // On REFRESH this list is empty, so the server returns the day from its first
                // task.
                put("exceptTaskIds", exceptTaskIds)
            }).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            when (val response = taskDataProviders.getTasksForDay(
                workspaceId,
                day,
                requestBody
            )) {
                is BaseResult.Error -> {
                    // The server's error detail is not passed on, and Paging receives only this
                    // generic message.
                    return MediatorResult.Error(Throwable("Oops, something went wrong..."))
                }

                is BaseResult.Success -> {
                    val taskList = response.data.tasks
                    // Running everything in one transaction means a refresh's delete and the new
                    // rows land together, so readers never see the day emptied between them.
                    transactionDataProvider.runAsTransaction { database ->
                        if (loadType == LoadType.REFRESH) {
                            // Clearing first also resets the position read below, so a refresh
                            // numbers the day from 1 again.
                            tasksForDateDataBaseRepository.deleteAll(day, workspaceId)
                        }
                        // For example, if the highest stored position is 20, a page of three tasks
                        // gets 21, 22 and 23.
                        var position =
                            tasksForDateDataBaseRepository.getMaxPositionTasksForDate(day, workspaceId)
                                ?: 0L

                        // The workspace's tags are loaded once and matched by id, and ids with no
                        // local tag are dropped by mapNotNull.
                        val tagsList = database.tagsDao().getTagsByWsId(workspaceId)

                        taskList.forEach { task ->
                            task.tags?.let { tagIds ->
                                val tagsByTask = tagIds.mapNotNull { tagId ->
                                    tagsList.find { it.id == tagId }?.let { tagItemEntity ->
                                        TagsByTaskItemMapper().mapToEntity(
                                            tagItemEntity.auto_id,
                                            task.id,
                                            task.workspaceId
                                        )
                                    }
                                }
                                // Deleting before upserting replaces a task's tag links
                                // completely, while a task whose tags are null keeps its existing
                                // links.
                                database.tagByTaskDao().deleteTagsByTaskId(task.id)
                                database.tagByTaskDao().upsertTagsByTask(tagsByTask)
                            }

                        }

                        val tasksForDateItemsEntity = arrayListOf<TasksForDateEntity>()
                        val tasksEntity = taskList.map { task ->
                            position += 1
                            // isTimeGroup is true only when completed is exactly false and the
                            // task has a start or due time, or both start and due date-times.
                            tasksForDateItemsEntity.add(
                                TasksForDateEntity(
                                    task_id = task.id,
                                    workspace_id = workspaceId,
                                    position = position,
                                    date = day,
                                    isTimeGroup = (task.completed == false &&
                                        (task.startHasTime == true ||
                                            task.dueHasTime == true || (task.startDateTime != null && task.dueDateTime != null)
                                        )
                                    )
                                )
                            )
                            // This map builds the task entities and, as a side effect, the day
                            // rows in the same order, so each row's position matches its task.
                            taskItemMapper.mapResponseToEntity(task)
                        }
                        // The task rows are written first, then the day rows that point at them.
                        taskDataBaseRepository.upsertTasks(tasksEntity)
                        tasksForDateDataBaseRepository.upsertTasksForDate(tasksForDateItemsEntity)
                    }

                    // If hasMore is false, Paging stops appending.
                    return MediatorResult.Success(endOfPaginationReached = !response.data.hasMore)
                }
            }
        } catch (e: IOException) {
            // Network and HTTP failures become Error results that Paging can retry, while any
            // other exception propagates out of load.
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        }
    }
}
