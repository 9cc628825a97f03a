/*
 * Connects the task manager's domain layer to three stores: a preferences DataStore for view
 * settings, Room tables reached through per-list database repositories, and the remote task API in
 * taskDataProviders. Remote writes share one pattern: build a JSON request body, call the
 * provider, then copy the server's answer into the database inside runAsTransaction so related
 * tables change together. Reads return Flows of entities mapped to domain models. The paging
 * methods pair a Room paging source with a remote mediator that fills the same tables the source
 * reads. The pusher methods write real-time changes straight into local tables without a network
 * call.
 */
package com.norrirel.data.repository.task

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.google.gson.GsonBuilder
import com.norrirel.core.common.result.BaseResult
import com.norrirel.core.common.result.mapperResult
import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.dao.TransactionDataProvider
import com.norrirel.core.database.models.task.tasks.TasksForBoardEntity
import com.norrirel.core.database.models.task.tasks.TasksForDateEntity
import com.norrirel.core.database.models.task.tasks.TasksForGroupEntity
import com.norrirel.core.database.repository.task.TaskDataBaseRepository
import com.norrirel.core.database.repository.task.TasksForBoardDataBaseRepository
import com.norrirel.core.database.repository.task.TasksForDateDataBaseRepository
import com.norrirel.core.database.repository.task.TasksForGroupDataBaseRepository
import com.norrirel.core.database.repository.task.TasksForWidgetDataBaseRepository
import com.norrirel.core.network.api.task.TaskManagerApi
import com.norrirel.core.network.dataproviders.task.TaskDataProviders
import com.norrirel.core.network.models.task.tasks.TaskDetailedItemResponse
import com.norrirel.core.storage.dataStore.TaskManagerDataStore
import com.norrirel.data.mapper.task.comment.CommentTaskItemMapper
import com.norrirel.data.mapper.task.customFields.CustomFieldsByTaskItemMapper
import com.norrirel.data.mapper.task.file.FileTaskItemMapper
import com.norrirel.data.mapper.task.interval.IntervalPomodoraMapper
import com.norrirel.data.mapper.task.reminder.ReminderItemMapper
import com.norrirel.data.mapper.task.repeat.RepeatItemMapper
import com.norrirel.data.mapper.task.signs.SignsTaskItemMapper
import com.norrirel.data.mapper.task.tags.TagsByTaskItemMapper
import com.norrirel.data.mapper.task.tasks.TaskItemMapper
import com.norrirel.data.mapper.task.tasks.TaskMapper
import com.norrirel.data.paging.TasksPagingSource
import com.norrirel.data.paging.tasks.TasksByColumnBoardRemoteMediator
import com.norrirel.data.paging.tasks.TasksByDateRemoteMediator
import com.norrirel.data.paging.tasks.TasksByGroupRemoteMediator
import com.norrirel.domain.models.pusher.taskManager.TaskDetailedPusherModel
import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.models.taskManager.filter.OverdueFilterTaskEnum
import com.norrirel.domain.models.taskManager.filter.StatusFilterTaskEnum
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.models.taskManager.tasks.DailyCountTaskModel
import com.norrirel.domain.models.taskManager.tasks.TaskResponseDetailedItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskSearchItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum
import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum
import com.norrirel.domain.repository.task.TaskManagerRepository
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * A single shared instance holds the DataStore, the API, the database repositories and the
 * mappers, so every caller writes to the same tables and settings.
 */
@Singleton
class TaskManagerRepositoryImpl @Inject constructor(
    val taskManagerDataStore: TaskManagerDataStore,
    val api: TaskManagerApi,
    val taskDataBaseRepository: TaskDataBaseRepository,
    val tasksForDateDataBaseRepository: TasksForDateDataBaseRepository,
    val tasksForGroupDataBaseRepository: TasksForGroupDataBaseRepository,
    val tasksForBoardDataBaseRepository: TasksForBoardDataBaseRepository,
    val tasksForWidgetDataBaseRepository: TasksForWidgetDataBaseRepository,
    val taskMapper: TaskMapper,
    val taskItemMapper: TaskItemMapper,
    val taskDataProviders: TaskDataProviders,
    val transactionDataProvider: TransactionDataProvider,
) : TaskManagerRepository {
    /**
     * The enum is stored by its name and read back in getStorageRepresentationType, so renaming an
     * enum constant changes which stored strings match. The let discards the DataStore result and
     * always returns true.
     */
    override suspend fun setStorageRepresentationType(type: TaskManagerTypeRepresentationEnum) =
        taskManagerDataStore.setRepresentationType(representationType = type.name).let { true }

    /**
     * The sorting date is stored as a raw Long and observed through getFlowStorageSortingDate; the
     * value is not checked here.
     */
    override suspend fun setStorageSortingDate(date: Long) =
        taskManagerDataStore.setSortingDate(date).let { true }

    override suspend fun getStorageSortingDate() = taskManagerDataStore.getSortingDate()

    /**
     * A null list is stored as an empty list, so later reads of the expanded groups never tell
     * "never set" apart from "nothing expanded".
     */
    override suspend fun setGroupsExpandedList(expandedList: List<String>?) =
        taskManagerDataStore.setExpandedList(expandedList.orEmpty()).let { true }

    override fun getFlowExpandedList() = taskManagerDataStore.getFlowExpandedList()
    override fun getFlowStorageSortingDate() = taskManagerDataStore.getFlowSortingDate()
    override suspend fun getStorageIsMyTasks() = taskManagerDataStore.getIsMyTasks()
    override fun getFlowStorageIsMyTasks() = taskManagerDataStore.getFlowIsMyTasks()
    /**
     * Returns true once the write call returns; a failing write surfaces as an exception, not as
     * false.
     */
    override suspend fun setStorageIsMyTasks(isMyTasks: Boolean): Boolean {
        taskManagerDataStore.setIsMyTasks(isMyTasks)

        return true
    }

    /**
     * Grouping is stored as the enum name by setStorageGroupingType, and both the one-shot read
     * and the flow turn it back into an enum through mapToTypeGroup.
     */
    override suspend fun getStorageGroupingType(): TypeGroupingEnum =
        TypeGroupingEnum.mapToTypeGroup(taskManagerDataStore.getGroupingType())

    override suspend fun setStorageGroupingType(item: TypeGroupingEnum) {
        taskManagerDataStore.setGroupingType(item.name)
    }

    /**
     * Maps each emitted string, so collectors receive a fresh enum every time the stored grouping
     * changes.
     */
    override fun getFlowStorageGroupingType() =
        taskManagerDataStore.getFlowGroupingType().map { TypeGroupingEnum.mapToTypeGroup(it) }

    /**
     * Same round trip as grouping: the name written in setStorageRepresentationType is turned back
     * into the enum here and in the flow below.
     */
    override suspend fun getStorageRepresentationType() =
        TaskManagerTypeRepresentationEnum.mapToTypeRepresentation(taskManagerDataStore.getRepresentationType())

    override fun getFlowStorageRepresentationType() =
        taskManagerDataStore.getFlowRepresentationType().map {
            TaskManagerTypeRepresentationEnum.mapToTypeRepresentation(it)
        }

    /**
     * Each widget row carries its task as a relation in task. The mapping requires that relation
     * to be present; a row without it throws a NullPointerException when the flow emits.
     */
    override fun getFlowTasksByWidget(): Flow<List<TaskShortItemModel>> {
        return tasksForWidgetDataBaseRepository.getFlowTasksForWidget().map { tasks ->
            tasks.map { taskItemMapper.mapEntityToDomain(it.task!!) }
        }
    }

    /**
     * Writes only the local count; nothing is sent to the server.
     */
    override suspend fun updateCountAttahmentByTask(taskId: Long, count: Int): Boolean {
        taskDataBaseRepository.updateCountAttahmentByTask(taskId, count)

        return true
    }

    /**
     * The date, executor, project and workspace identify which stored list the tasks belong to.
     * The domain models are mapped to entities before the database repository sees them.
     */
    override suspend fun saveTasksByDate(
        date: Long,
        executor: String,
        projectId: Long,
        workspaceId: Long,
        tasks: List<TaskResponseDetailedItemModel>
    ): Boolean {
        taskDataBaseRepository.saveTasksByDate(
            date = date,
            executor = executor,
            projectId = projectId,
            workspaceId = workspaceId,
            tasks = tasks.map { taskItemMapper.mapDomainToEntity(it) }
        )

        return true
    }

    /**
     * Same as saveTasksByDate, but the list is keyed by board and workspace. The let turns the
     * Unit result into true.
     */
    override suspend fun saveTasksByBoard(
        boardId: Long,
        workspaceId: Long,
        tasks: List<TaskResponseDetailedItemModel>
    ) = taskDataBaseRepository.saveTasksByBoard(
        boardId = boardId,
        workspaceId = workspaceId,
        tasks = tasks.map { taskItemMapper.mapDomainToEntity(it) }
    ).let { true }

    /**
     * upsertTask inserts the task or replaces the row with the same key, so saving the same task
     * twice leaves one row.
     */
    override suspend fun saveTask(task: TaskResponseDetailedItemModel): Boolean {
        taskDataBaseRepository.upsertTask(taskItemMapper.mapDomainToEntity(task))
        return true
    }

    /**
     * The pusher model goes through a separate mapDomainToEntity overload but lands in the same
     * upsertTask as saveTask.
     */
    override suspend fun saveTaskPusher(task: TaskDetailedPusherModel): Boolean {
        taskDataBaseRepository.upsertTask(taskItemMapper.mapDomainToEntity(task))

        return true
    }

    /**
     * Returns null when no local row matches the task and workspace pair; no network request is
     * made.
     */
    override suspend fun getTaskLocalDetailed(taskId: Long, workspaceId: Long): TaskShortItemModel? {
        return taskDataBaseRepository.getTaskLocalDetailed(taskId, workspaceId)?.let { taskItemMapper.mapEntityToDomain(it) }
    }

    /**
     * Only filters that narrow the result are sent, and absent keys leave the server's defaults in
     * force. Some keys are renamed: executors go out as "assignees". Example: projects [5], status
     * completed, overdue all gives {"projects":[5],"completed":true,"limit":50}.
     */
    override suspend fun getRemoteTasksByWidget(
        date: Long,
        workspaceId: Long,
        sorting: SortingTaskEnum,
        filter: FilteringValuesTaskModel
    ) = taskDataProviders.getTasksForDay(
        workspaceId = workspaceId,
        day = date,
        body = JSONObject(buildMap<String, Any?> {
            if (!filter?.projects.isNullOrEmpty()) {
                put("projects", filter?.projects)
            }
            if (!filter?.executors.isNullOrEmpty()) {
                put("assignees", filter?.executors)
            }
            if (!filter?.authors.isNullOrEmpty()) {
                put("authors", filter?.authors)
            }
            // Overdue is three-valued. The value all omits the key, the value overdue sends true,
            // and any other value sends false.
            if (filter?.overdue != OverdueFilterTaskEnum.all) {
                put("isOverdue", filter?.overdue == OverdueFilterTaskEnum.overdue)
            }
            // Status follows the same rule: all omits the key, completed sends true, and anything
            // else sends false.
            if (filter?.status != StatusFilterTaskEnum.all) {
                put("completed", filter?.status == StatusFilterTaskEnum.completed)
            }
            if (!filter?.priorities.isNullOrEmpty()) {
                put("priorities", filter?.priorities)
            }
            if (!filter?.types.isNullOrEmpty()) {
                put("types", filter?.types)
            }
            if (!filter?.tags.isNullOrEmpty()) {
                put("tags", filter?.tags)
            }

            // The default sorting is left out so the server chooses the order. Any other value is
            // sent by its enum name.
            if (sorting != SortingTaskEnum.default) {
                put("sortBy", sorting?.name)
            }
            // The widget request asks for at most 50 tasks in one call; there is no paging here.
            put("limit", 50)
        }).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    ).mapperResult { response ->
        // All returned tasks replace the stored widget tasks in one transaction, so observers of
        // the widget flow see the whole batch at once. A failed response writes nothing.
        saveRemoteTasksByWidget(response = response, workspaceId = workspaceId, date = date)
    }


    /**
     * The caller's map is serialised as is; LinkedHashMap keeps the key order in the JSON. What is
     * stored or returned from the response is decided by createTaskResult.
     */
    override suspend fun createTask(workspaceId: Long, data: LinkedHashMap<String, Any?>) =
        taskDataProviders.createTask(
            workspaceId = workspaceId,
            body = JSONObject(data).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ).mapperResult { response -> createTaskResult(workspaceId, response) }

    /**
     * Calls increasePosition for the date before the new row is written at position 1. The new
     * task is meant to sit at the top of the day's list. Both writes share one transaction, so
     * observers of the date list see neither change or both.
     */
    override suspend fun createTaskForDay(taskId: Long, workspaceId: Long, date: Long, isTimeGroup: Boolean) {
        transactionDataProvider.runAsTransaction {
            tasksForDateDataBaseRepository.increasePosition(
                workspaceId,
                date,
                0L
            )

            tasksForDateDataBaseRepository.upsertTaskForDate(
                TasksForDateEntity(
                    task_id = taskId,
                    workspace_id = workspaceId,
                    position = 1L,
                    date = date,
                    isTimeGroup = isTimeGroup
                )
            )
        }
    }

    /**
     * The position shift receives the nullable columnId as given. The stored row uses -1L when
     * there is no column, so a task without a column is kept under -1 rather than null.
     */
    override suspend fun createTaskForBoard(taskId: Long, workspaceId: Long, boardId: Long?, columnId: Long?) {
        transactionDataProvider.runAsTransaction {
            tasksForBoardDataBaseRepository.increasePosition(
                workspaceId,
                columnId,
                0L
            )

            tasksForBoardDataBaseRepository.upsertTaskForBoard(
                TasksForBoardEntity(
                    task_id = taskId,
                    workspace_id = workspaceId,
                    position = 1L,
                    board_column_id = columnId ?: -1L
                )
            )
        }
    }

    /**
     * Unlike the date and board lists, the new group row takes position 0 and page 0. The shift
     * for the group runs first in the same transaction.
     */
    override suspend fun createTaskForGroup(taskId: Long, workspaceId: Long, groupBy: TypeGroupingEnum, groupById: String) {
        transactionDataProvider.runAsTransaction {
            tasksForGroupDataBaseRepository.increasePosition(
                workspaceId = workspaceId,
                groupBy = groupBy.name,
                groupById = groupById
            )

            tasksForGroupDataBaseRepository.upsertTaskForGroup(
                item = TasksForGroupEntity(
                    task_id = taskId,
                    workspace_id = workspaceId,
                    position = 0L,
                    type = groupBy.name,
                    type_id = groupById ?: "",
                    page = 0
                )
            )
        }
    }

    /**
     * Emits null while no row exists for the task, and emits again each time the row changes. A
     * null workspaceId is passed through to the query unchanged.
     */
    override fun getTaskDetailed(workspaceId: Long?, taskId: Long): Flow<TaskShortItemModel?> {
        return taskDataBaseRepository.getTaskLocalBaseByTaskId(
            taskId = taskId,
            workspaceId = workspaceId
        ).map { it?.let { task -> taskItemMapper.mapEntityToDomain(task) } }
    }

    /**
     * When the response carries a task, its whole detailed state is written in one transaction.
     * The result is true even when the response has no task, in which case nothing is stored.
     */
    override suspend fun getRemoteTask(taskId: Long, workspaceId: Long) = taskDataProviders.getTask(
        workspaceId = workspaceId,
        taskId = taskId
    ).mapperResult { response ->
        response.task?.let { task -> transactionDataProvider.runAsTransaction { it.saveTaskDetailed(task) } }
        true
    }

    /**
     * Replaces a task's child tables with the server's view, mostly by deleting the old rows and
     * inserting the new ones, and writes the task row last. Callers run it inside
     * runAsTransaction, so a failure partway through leaves the earlier rows unchanged. Each child
     * table handles a null response field in its own way, as the notes below show.
     */
    suspend fun AppDatabase.saveTaskDetailed(
        task: TaskDetailedItemResponse,
    ) {
        // Files are always deleted first. A response with null files therefore leaves the task
        // with no stored files.
        fileDao().apply {
            deleteByTaskId(task.id, task.workspaceId)
            task.files?.let {
                insertFiles(list = it.map { file -> FileTaskItemMapper().mapResponseToEntity(taskId = task.id, workspaceId = task.workspaceId, model = file) })
            }
        }

        // Signatures are replaced file by file. A file whose signers field is null keeps whatever
        // signatures it already had.
        signsFilesTaskDao().apply {
            task.files?.forEach { file ->
                val signs = file.signers?.map { SignsTaskItemMapper().mapResponseToEntity(
                    fileId = file.id,
                    taskId = task.id,
                    model = it
                ) }

                // Works like continue: it skips only this file, and the remaining files are still
                // processed.
                if (signs == null) return@forEach

                deleteByTaskId(file.id, task.id)
                insertSignsFile(list = signs)
            }
        }

        // Comments are touched only when the response has a comments field. Null keeps the stored
        // comments, while an empty list deletes them all.
        task.comments?.let {
            commentDao().apply {
                deleteByTaskId(task.id, task.workspaceId)
                insertComments(list = it.map { comment -> CommentTaskItemMapper().mapResponseToEntity(taskId = task.id, workspaceId = task.workspaceId, model = comment) })
            }
        }

        // The interval is always deleted. A new one is inserted only when the response has an
        // interval and the mapper returns a non-null result.
        intervalPomodoraDao().apply {
            deleteById(task.id)
            task.interval?.let { IntervalPomodoraMapper().mapResponseToEntity(taskId = task.id, model = it)?.let {
                insertIntervalPomodoraItem(list = it)
            } }
        }

        // Reminder and repeat settings follow the same rule: delete unconditionally, then insert
        // only if the response carries a value.
        reminderDao().apply {
            deleteById(task.id)
            task.reminder?.let { insertReminder(list = ReminderItemMapper().mapResponseToEntity(taskId = task.id, model = it)) }
        }

        repeatTaskDao().apply {
            deleteById(task.id)
            task.repeat?.let { insertRepeat(list = RepeatItemMapper().mapResponseToEntity(taskId = task.id, model = it)) }
        }

        // Tags are looked up by workspace, and -1 is used when the task has no workspace id.
        val tagsLocal = tagsDao().getTagsByWsId(task.workspaceId ?: -1L)

        // Only tags that already exist locally are bound to the task
        val tagsByTask = task.tags?.map {
            // Each server tag id is matched against the local tags, and the binding stores the
            // local auto_id, not the server id. Example: server tags [3, 7] with only tag 7 stored
            // locally give one binding, for tag 7's auto_id.
            tagsLocal.find { item -> item.id == it }?.let { tag ->
                TagsByTaskItemMapper().mapToEntity(
                    tagId = tag.auto_id,
                    taskId = task.id,
                    workspaceId = task.workspaceId
                )
            }
        }?.filterNotNull()

        // tagsByTask is null only when the response has no tags field; then the existing bindings
        // stay. An empty list still deletes all bindings for the task.
        tagsByTask?.let {
            tagByTaskDao().apply {
                deleteTagsByTaskId(taskId = task.id)
                upsertTagsByTask(items = it)
            }
        }

        // Custom fields are always replaced, and the mapper receives the response's customFields
        // even when it is null.
        customFieldsTaskDao().apply {
            deleteById(task.id, task.workspaceId ?: -1)

            insertCustomFields(
                item = CustomFieldsByTaskItemMapper().mapToEntity(
                    taskId = task.id,
                    workspaceId = task.workspaceId ?: -1,
                    customFields = task.customFields
                )
            )
        }

        // The task row is upserted after its child rows, so anything observing the task row sees
        // the child tables already updated.
        val entity = TaskItemMapper().mapResponseToEntity(task)
        tasksDao().upsertTask(item = entity)
    }

    /**
     * Sends the full tag set for the task. An empty list goes out as "tags": "" and a non-empty
     * one as a JSON array; for example, [1, 2] becomes {"tags":[1,2]}. The returned task is then
     * stored like in getRemoteTask.
     */
    override suspend fun bindTagsByTask(taskId: Long, workspaceId: Long, tags: List<Long>) =
        taskDataProviders.bindTagsByTask(
            taskId = taskId,
            workspaceId = workspaceId,
            body = JSONObject(buildMap<String, Any> {
                if (tags.isEmpty()) {
                    put("tags", "")
                } else {
                    put("tags", tags)
                }
            }).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ).mapperResult { response ->
            response.task?.let { task -> transactionDataProvider.runAsTransaction { it.saveTaskDetailed(task) } }
            true
        }

    /**
     * The caller's map becomes the request body unchanged. The task in the response replaces the
     * local detailed state, and the result is true even when the response has no task.
     */
    override suspend fun updateTask(workspaceId: Long, taskId: Long, data: HashMap<String, Any?>) =
        taskDataProviders.updateTask(
            workspaceId = workspaceId,
            taskId = taskId,
            body = JSONObject(data).toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ).mapperResult { response ->
            response.task?.let { task -> transactionDataProvider.runAsTransaction { it.saveTaskDetailed(task) } }
            true
        }

    override suspend fun updateCover(workspaceId: Long, taskId: Long, file: File?) =
        taskDataProviders.updateCover(
            workspaceId = workspaceId,
            taskId = taskId,
            multipart = file?.let {
                val requestFile = it.asRequestBody("image/*".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("image", it.name, requestFile)
            } ?: MultipartBody.Part.createFormData("image", "")
        ).mapperResult { response -> updateCover(taskId = taskId, workspaceId = workspaceId, response = response) }

    /**
     * Local-only update of the repeated flag; the server is not called.
     */
    override suspend fun updateRepeated(taskId: Long?, workspaceId: Long, enabled: Boolean): Boolean {
        taskDataBaseRepository.updateRepeated(taskId, workspaceId, enabled)

        return true
    }

    /**
     * The server decides how subtasks are handled through the withSubtasks flag. After the call,
     * the local task row is removed through deleteLocalTask.
     */
    override suspend fun deleteTask(
        workspaceId: Long,
        taskId: Long,
        withSubtasks: Boolean
    ) = taskDataProviders.deleteTask(
        workspaceId = workspaceId,
        taskId = taskId,
        body = JSONObject(
            mapOf(
                "withSubtasks" to withSubtasks
            )
        ).toString()
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    ).mapperResult { deleteLocalTask(workspaceId, taskId) }

    /**
     * Removes the task row for this id and workspace through tasksDao, inside its own transaction.
     */
    override suspend fun deleteLocalTask(workspaceId: Long, taskId: Long): Boolean {
        transactionDataProvider.runAsTransaction { database -> with(database) {
            tasksDao().deleteTask(taskId = taskId, workspaceId = workspaceId)
        }}

        return true
    }

    /**
     * Moves a task to a project and board column. Both ids are always put in the request map, and
     * "after" is added only when an upper neighbour is given. An error result is passed on without
     * touching the database. On success, LocationTaskAttacher applies the change locally in one
     * transaction.
     */
    override suspend fun attachLocationTask(
        taskId: Long,
        projectId: Long?,
        workspaceId: Long,
        boardColumnId: Long?,
        upperId: Long?
    ): BaseResult<Boolean> {
        val result = taskDataProviders.attachLocation(
            taskId = taskId,
            workspaceId = workspaceId,
            body = JSONObject(hashMapOf<String, Any?>().apply {
                put("projectId", projectId)
                put("boardColumnId", boardColumnId)

                // Without upperId the request has no "after" key, and the server chooses where the
                // task lands.
                if (upperId != null) {
                    put("after", upperId)
                }
            }).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )

        return when(result) {
            is BaseResult.Error -> BaseResult.Error(result.error)
            is BaseResult.Success -> {
                transactionDataProvider.runAsTransaction { database ->
                    LocationTaskAttacher(
                        boardColumnId = boardColumnId,
                        taskId = taskId,
                        workspaceId = workspaceId,
                        projectId = projectId,
                        upperId = upperId
                    )(database)
                }

                BaseResult.Success(true)
            }
        }
    }

    /**
     * Mirrors attachLocationTask: the server call goes first, and the local detach runs only after
     * a successful result, inside one transaction.
     */
    override suspend fun detachLocationTask(
        workspaceId: Long,
        projectId: Long?,
        taskId: Long
    ): BaseResult<Boolean> {
        val result = taskDataProviders.detachLocation(
            taskId = taskId,
            workspaceId = workspaceId,
            body = JSONObject(hashMapOf<String, Any?>().apply {
                put("projectId", projectId)
            }).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        )

        return when(result) {
            is BaseResult.Error -> BaseResult.Error(result.error)
            is BaseResult.Success -> {
                transactionDataProvider.runAsTransaction { database ->
                    database.detachLocationFromTask(
                        taskId = taskId,
                        workspaceId = workspaceId,
                        projectId = projectId
                    )
                }

                BaseResult.Success(true)
            }
        }
    }

    /**
     * Emits the current subtasks of the given task and re-emits on every change to them.
     */
    override fun getFlowSubsTasksById(taskId: Long, workspaceId: Long): Flow<List<TaskShortItemModel>> {
        return taskDataBaseRepository.getFlowSubsTasksById(
            taskId = taskId,
            workspaceId = workspaceId
        ).map { tasks -> tasks.map { taskItemMapper.mapEntityToDomain(it) } }
    }

    /**
     * Returns 0 when the group has no rows, so callers can compute the next position without a
     * null check.
     */
    override suspend fun getMaxPositionTasksForGroup(type: String, typeId: String, workspaceId: Long): Long {
        return tasksForGroupDataBaseRepository.getMaxPositionTasksForGroup(
            type = type,
            type_id = typeId,
            workspaceId = workspaceId
        ) ?: 0L
    }

    /**
     * Pages of 20 come from the local date list. The mediator fetches remote pages into the same
     * tables, and the paging source is invalidated when they change. Filtering and sorting reach
     * only the mediator; the local source is keyed by day and workspace. Each row must carry its
     * task relation for the mapping.
     */
    override fun getPagingTasksForDay(
        day: Long,
        workspaceId: Long,
        filteringValues: FilteringValuesTaskModel?,
        sortingValue: SortingTaskEnum?
    ): Flow<PagingData<TaskShortItemModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true
            ),
            remoteMediator = TasksByDateRemoteMediator(
                workspaceId = workspaceId,
                day = day,
                filteringValues = filteringValues,
                sortingValue = sortingValue,
                transactionDataProvider = transactionDataProvider,
                taskDataProviders = taskDataProviders,
                taskDataBaseRepository = taskDataBaseRepository,
                tasksForDateDataBaseRepository = tasksForDateDataBaseRepository,
                taskItemMapper = taskItemMapper
            ),
            pagingSourceFactory = {
                tasksForDateDataBaseRepository.pagingTasksForDate(
                    date = day,
                    workspaceId = workspaceId
                )
            }
        ).flow.map { pagingData -> pagingData.map { taskItemMapper.mapEntityToDomain(it.task!!) } }
    }

    /**
     * Unlike the paged list, this reads the date's rows in full as a Flow, with no remote
     * mediator.
     */
    override fun getTasksByTimeForDay(day: Long, workspaceId: Long): Flow<List<TaskShortItemModel>> {
        return tasksForDateDataBaseRepository.getTasksByTimeForDate(
            date = day,
            workspaceId = workspaceId
        ).map { tasks -> tasks.map { taskItemMapper.mapEntityToDomain(it.task!!) } }
    }

    /**
     * Same structure as the date pager, but rows are keyed by the group type and group id. The
     * pagingSourceFactory lambda builds a new source each time Paging invalidates the old one.
     */
    override fun getPagingTasksForGroup(
        groupBy: String,
        groupById: String,
        workspaceId: Long,
        filteringValues: FilteringValuesTaskModel?,
        sortingValue: SortingTaskEnum?
    ): Flow<PagingData<TaskShortItemModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true
            ),
            remoteMediator = TasksByGroupRemoteMediator(
                workspaceId = workspaceId,
                groupBy = groupBy,
                groupById = groupById,
                filteringValues = filteringValues,
                sortingValue = sortingValue,
                transactionDataProvider = transactionDataProvider,
                taskDataProviders = taskDataProviders,
                taskDataBaseRepository = taskDataBaseRepository,
                tasksForGroupDataBaseRepository = tasksForGroupDataBaseRepository,
                taskItemMapper = taskItemMapper
            ),
            pagingSourceFactory = {
                tasksForGroupDataBaseRepository.pagingTasksForGroup(
                    groupBy = groupBy,
                    groupById = groupById,
                    workspaceId = workspaceId
                )
            }
        ).flow.map { pagingData -> pagingData.map { taskItemMapper.mapEntityToDomain(it.task!!) } }
    }

    /**
     * Same structure as the other pagers, keyed by board column. Here sortingValue is non-null,
     * whereas the date and group pagers accept null.
     */
    override fun getPagingTasksForBoard(
        columnId: Long,
        workspaceId: Long,
        filteringValues: FilteringValuesTaskModel?,
        sortingValue: SortingTaskEnum
    ): Flow<PagingData<TaskShortItemModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true
            ),
            remoteMediator = TasksByColumnBoardRemoteMediator(
                workspaceId = workspaceId,
                columnId = columnId,
                filteringValues = filteringValues,
                sortingValue = sortingValue,
                transactionDataProvider = transactionDataProvider,
                taskDataProviders = taskDataProviders,
                taskDataBaseRepository = taskDataBaseRepository,
                tasksForBoardDataBaseRepository = tasksForBoardDataBaseRepository,
                taskItemMapper = taskItemMapper
            ),
            pagingSourceFactory = {
                tasksForBoardDataBaseRepository.pagingTasksForBoard(
                    columnId = columnId,
                    workspaceId = workspaceId
                )
            }
        ).flow.map { pagingData -> pagingData.map { taskItemMapper.mapEntityToDomain(it.task!!) } }
    }

    /**
     * Search bypasses the database entirely: TasksPagingSource pages straight from the network,
     * and a new source is built for each invalidation.
     */
    override fun getPagingTasks(search: String, workspaceId: Long): Flow<PagingData<TaskSearchItemModel>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                TasksPagingSource(
                    search = search,
                    workspaceId = workspaceId,
                    taskDataProviders = taskDataProviders
                )
            }
        ).flow
    }

    /**
     * The count rows are copied field by field into domain models.
     */
    override suspend fun getTasksCount(month: Int, year: Int, workspaceId: Long): List<DailyCountTaskModel> {
        // The row's id is used as the date. A month with no stored rows returns an empty list.
        return taskDataBaseRepository.getTasksCount(
            month = month,
            year = year,
            workspaceId = workspaceId
        ).map {
            DailyCountTaskModel(
                date = it.id,
                count = it.count,
                month = it.month,
                year = it.year,
                workspaceId = it.workspaceId
            )
        }
    }

    /**
     * Here the member id goes to the provider as a parameter, not in a JSON body. The response
     * handler is bound to this repository together with the task, workspace and member ids.
     */
    override suspend fun attachAssignee(taskId: Long?, workspaceId: Long?, memberId: String) =
        taskDataProviders.attachAssignee(
            taskId = taskId,
            workspaceId = workspaceId,
            memberId = memberId
        ).mapperResult(AttachAssigneeHandler(this, taskId, workspaceId, memberId)::invoke)

    /**
     * The response is handled by detachAssigneeResult with the same ids that were sent.
     */
    override suspend fun detachAssignee(taskId: Long?, workspaceId: Long?, memberId: String) =
        taskDataProviders.detachAssignee(
            taskId = taskId,
            workspaceId = workspaceId,
            memberId = memberId
        ).mapperResult { response -> detachAssigneeResult(taskId, workspaceId, memberId, response) }

    override suspend fun detachAssigneePusher(
        taskId: Long?,
        workspaceId: Long?,
        memberId: String?
    ): Boolean {
        // One Gson instance is built per call and passed to the row update that rewrites the
        // assignee array.
        val gson = GsonBuilder().create()
        transactionDataProvider.runAsTransaction { database ->
            // Assignees are stored as a JSON array of member ids. A null or empty column is
            // stored back as "[]"; for example, ["a","b"] without "a" is stored as ["b"].
            detachAssigneePusherRows(database, taskId, workspaceId, gson, memberId)
        }

        return true
    }

    /**
     * The body always holds a one-element list; for memberId "m1" it is {"watchers":["m1"]}. The
     * response handler is given the same ids.
     */
    override suspend fun attachWatcher(
        taskId: Long?,
        workspaceId: Long?,
        memberId: String) =
        taskDataProviders.attachWatcher(
            taskId = taskId,
            workspaceId = workspaceId,
            body = JSONObject(buildMap<String, Any?> {
                put("watchers", listOf(memberId))
            }).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ).mapperResult { response -> AttachWatcherResponseHandler(this, taskId, workspaceId, memberId)(response) }

    /**
     * Same body shape as attachWatcher. The response goes to detachWatcherFromTask with the ids
     * that were sent.
     */
    override suspend fun detachWatcher(
        taskId: Long?,
        workspaceId: Long?,
        memberId: String?,
    ) =
        taskDataProviders.detachWatcher(
            taskId = taskId,
            workspaceId = workspaceId,
            body = JSONObject(buildMap<String, Any?> {
                put("watchers", listOf(memberId))
            }).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        ).mapperResult { response -> detachWatcherFromTask(response, taskId, workspaceId, memberId) }

    /**
     * A pushed task is placed at position 0 with isTimeGroup false. Unlike createTaskForDay, the
     * existing positions are not shifted.
     */
    override suspend fun upsertPusherTaskForDate(date: Long, task: TaskDetailedPusherModel): Boolean {
        transactionDataProvider.runAsTransaction { database -> with(database) {
            tasksForDateDao().upsertTaskForDate(
                TasksForDateEntity(
                    task_id = task.id,
                    workspace_id = task.workspaceId,
                    position = 0L,
                    date = date,
                    isTimeGroup = false
                )
            )
        }}

        return true
    }

    /**
     * Board version of the pusher upsert: position 0, no shift of the other rows, and let turns
     * the result into true.
     */
    override suspend fun upsertPusherTaskForBoard(taskId: Long, columnId: Long, workspaceId: Long) =
        transactionDataProvider.runAsTransaction { database -> with(database) {
            tasksForBoardDao().upsertTaskForBoard(
                TasksForBoardEntity(
                    task_id = taskId,
                    workspace_id = workspaceId,
                    position = 0L,
                    board_column_id = columnId
                )
            )
        }}.let { true }

    /**
     * Null group type or group id is stored as an empty string, so such rows share one empty-keyed
     * group.
     */
    override suspend fun upsertPusherTaskForGroup(groupBy: String?, groupById: String?, taskId: Long, workspaceId: Long) =
        transactionDataProvider.runAsTransaction { database -> with(database) {
            tasksForGroupDao().upsertTaskForGroup(
                TasksForGroupEntity(
                    task_id = taskId,
                    workspace_id = workspaceId,
                    position = 0L,
                    type = groupBy ?: "",
                    type_id = groupById ?: "",
                    page = 0
                )
            )
        }}.let { true }

    /**
     * Goes through the date-list repository rather than tasksDao, unlike deleteLocalTask.
     */
    override suspend fun deletePusherTaskForDate(taskId: Long, workspaceId: Long): Boolean {
        tasksForDateDataBaseRepository.deleteTask(
            taskId = taskId,
            workspaceId = workspaceId
        )

        return true
    }

    /**
     * Board counterpart of deletePusherTaskForDate, using the board-list repository.
     */
    override suspend fun deletePusherTaskForBoard(taskId: Long, workspaceId: Long): Boolean {
        tasksForBoardDataBaseRepository.deleteTask(
            taskId = taskId,
            workspaceId = workspaceId
        )

        return true
    }

    /**
     * The group id is passed as given, and null is forwarded to the repository unchanged.
     */
    override suspend fun deletePusherTaskForGroup(taskId: Long, groupById: String?, workspaceId: Long): Boolean {
        tasksForGroupDataBaseRepository.deleteTaskByGroup(
            taskId = taskId,
            groupById = groupById,
            workspaceId = workspaceId
        )

        return true
    }

    /**
     * Clears only the DataStore settings; the Room tables are not touched here.
     */
    override suspend fun clearStorage(): Boolean {
        taskManagerDataStore.clearDataStore()

        return true
    }
}
