/*
 * Loads tasks for one group of a workspace from the network, page by page, and caches them in the
 * local database for a paged list. Each load turns the filter and sort settings into query
 * parameters, fetches one page, and writes the results in a single transaction. Each cached task
 * gets a group row holding its position and page number. The page number saved on the last loaded
 * row decides the next offset to request. Tag links for each task are rebuilt from the workspace's
 * stored tags.
 */
package com.norrirel.data.paging.tasks

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.models.task.tasks.TasksForGroupEmbeddedBaseModel
import com.norrirel.core.database.models.task.tasks.TasksForGroupEntity
import com.norrirel.core.database.repository.task.TaskDataBaseRepository
import com.norrirel.core.database.repository.task.TasksForGroupDataBaseRepository
import com.norrirel.core.network.dataproviders.task.TaskDataProviders
import com.norrirel.data.mapper.task.tags.TagsByTaskItemMapper
import com.norrirel.data.mapper.task.tasks.TaskItemMapper
import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum

import java.io.IOException

import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class TasksByGroupRemoteMediator(
    private val workspaceId: Long,
    private val groupBy: String,
    private val groupById: String,
    private val filteringValues: FilteringValuesTaskModel?,
    private val sortingValue: SortingTaskEnum?,
    private val transactionDataProvider: TransactionDataProvider,
    private val taskDataProviders: TaskDataProviders,
    private val taskDataBaseRepository: TaskDataBaseRepository,
    private val tasksForGroupDataBaseRepository: TasksForGroupDataBaseRepository,
    private val taskItemMapper: TaskItemMapper
) : RemoteMediator<Int, TasksForGroupEmbeddedBaseModel>() {

    /**
     * Returns Success once the page is stored, or Error for an error result, an IOException or an
     * HttpException. Any other exception is not caught here.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TasksForGroupEmbeddedBaseModel>
    ): MediatorResult {
        return try {
            val page = when (loadType) {
                LoadType.REFRESH -> {
                    // Cached rows for this group are removed only after a successful response, in
                    // the transaction below, so a failed refresh keeps them.
                    0
                }

                // Only forward loading is supported: earlier pages are never requested.
                LoadType.PREPEND ->
                    return MediatorResult.Success(
                        endOfPaginationReached = true
                    )

                LoadType.APPEND -> {
                    // The next page follows the page saved on the last loaded row. For example, a
                    // last row with page 2 gives page 3. An empty list gives page 0, and a row
                    // with no item gives page 1.
                    state.lastItemOrNull()?.let { (it.item?.page ?: 0) + 1 } ?: 0
                }
            }

            // List filters are sent as indexed keys, such as assignees[0] and assignees[1].
            val params = hashMapOf<String, String?>().apply {
                filteringValues?.executors?.forEachIndexed { index, value ->
                    put("assignees[$index]", value)
                }

                filteringValues?.authors?.forEachIndexed { index, value ->
                    put("authors[$index]", value)
                }

                filteringValues?.projects?.forEachIndexed { index, value ->
                    put("projects[$index]", value.toString())
                }

                // With no filter values neither isOverdue nor completed is sent.
                if (filteringValues != null && filteringValues.overdue != OverdueFilterTaskEnum.all) {
                    // Sends 1 only for the overdue option; any other value except all sends 0.
                    put(
                        "isOverdue",
                        if (filteringValues?.overdue == OverdueFilterTaskEnum.overdue) "1" else "0"
                    )
                }

                if (filteringValues != null && filteringValues.status != StatusFilterTaskEnum.all) {
                    // Sends 1 only when the status is completed; any other value except all sends
                    // 0.
                    put("completed", if (filteringValues?.status != StatusFilterTaskEnum.completed) "0" else "1")
                }

                filteringValues?.priorities?.forEachIndexed { index, value ->
                    put("priorities[$index]", value.toString())
                }

                filteringValues?.types?.forEachIndexed { index, value ->
                    put("types[$index]", value)
                }

                filteringValues?.tags?.forEachIndexed { index, value ->
                    put("tags[$index]", value)
                }

                // A non-default sort is sent by its enum name.
                if (sortingValue != SortingTaskEnum.default) {
                    put("sortBy", sortingValue?.name)
                }

                put("groupBy", groupBy)
                put("groupById", groupById)
                // 20 tasks per page
                put("offset", (page * 20).toString())
            }

            when (val response = taskDataProviders.getTasksByGroup(workspaceId, params)) {
                is BaseResult.Error -> {
                    // The error detail from the result is dropped and replaced with a generic
                    // message.
                    MediatorResult.Error(Throwable("Oops, something went wrong..."))
                }

                is BaseResult.Success -> {
                    val data = response.data.group

                    // Deleting, inserting and numbering positions all happen together, so readers
                    // never see a half-replaced group.
                    transactionDataProvider.runAsTransaction { dataBase ->
                        if (loadType == LoadType.REFRESH || page == 0) {
                            tasksForGroupDataBaseRepository.deleteAll(groupBy, groupById, workspaceId)
                        }

                        val entityTasks = data.tasks.map { taskItemMapper.mapResponseToEntity(it) }
                        val entityTasksForGroup = mutableListOf<TasksForGroupEntity>()

                        // Positions continue after the highest one already stored for this group.
                        // After a clear there is none, so numbering starts from 0.
                        var lastPos =
                            tasksForGroupDataBaseRepository.getMaxPositionTasksForGroup(
                                groupBy,
                                groupById,
                                workspaceId
                            ) ?: 0L

                        // With a stored maximum of 40 and 20 fetched tasks, the new rows get
                        // positions 41 to 60, in response order.
                        data.tasks.forEach { item ->
                            lastPos += 1

                            entityTasksForGroup.add(
                                TasksForGroupEntity(
                                    auto_id = null,
                                    task_id = item.id,
                                    workspace_id = workspaceId,
                                    position = lastPos,
                                    type = groupBy,
                                    type_id = groupById,
                                    page = page
                                )
                            )

                            // The workspace's tags are read inside the loop, so the same query
                            // runs once for each task.
                            val tagsForRelation =
                                dataBase.tagsDao().getTagsByWsId(workspaceId)

                            // Tag ids from the response are matched to stored tags and linked by
                            // the tag's auto_id. Ids with no stored tag are dropped.
                            item.tags?.let { tags ->
                                val entityTagsByTask = tags
                                    .map { id ->
                                        tagsForRelation.firstOrNull { it.id == id }?.let { tag ->
                                            TagsByTaskItemMapper().mapToEntity(
                                                tagId = tag.auto_id,
                                                taskId = item.id,
                                                workspaceId = item.workspaceId
                                            )
                                        }
                                    }
                                    .filterNotNull()

                                val tagByProjectDao = dataBase.tagByTaskDao()
                                // The task's old tag links are deleted before the new set is
                                // written. A task whose tags are null keeps its existing links.
                                tagByProjectDao.deleteTagsByTaskId(taskId = item.id)
                                tagByProjectDao.upsertTagsByTask(entityTagsByTask)
                            }
                        }

                        // Task rows and group rows are written in the same transaction, after
                        // every tag link.
                        taskDataBaseRepository.upsertTasks(entityTasks)
                        tasksForGroupDataBaseRepository.upsertTasksForGroup(entityTasksForGroup)
                    }

                    // Paging stops when the response reports no more tasks.
                    MediatorResult.Success(endOfPaginationReached = !data.hasMoreTasks)
                }
            }
        } catch (e: IOException) {
            // Network and HTTP failures are passed on as Error results, so paging can retry the
            // load.
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
