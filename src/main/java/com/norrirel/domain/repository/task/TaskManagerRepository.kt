/*
 * Declares the task data contract. It covers Paging flows for search, day, board column and group
 * views, and plain Flows for day timelines, single tasks, subtasks and widget lists. It also
 * covers stored view settings, each observed as a Flow with suspend accessors, plus local saves,
 * pusher upserts and deletes per view, and remote mutations returning BaseResult. The
 * Flow-returning members are not suspend, so callers can obtain them outside a coroutine.
 */
package com.norrirel.domain.repository.task

import androidx.paging.PagingData
import com.norrirel.core.common.result.BaseResult
import com.norrirel.domain.models.pusher.taskManager.TaskDetailedPusherModel
import com.norrirel.domain.models.taskManager.filter.FilteringValuesTaskModel
import com.norrirel.domain.models.taskManager.sorting.SortingTaskEnum
import com.norrirel.domain.models.taskManager.tasks.DailyCountTaskModel
import com.norrirel.domain.models.taskManager.tasks.TaskResponseDetailedItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskSearchItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum
import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum
import java.io.File
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.Flow

interface TaskManagerRepository {
   fun getFlowExpandedList(): Flow<List<String>>
   suspend fun setGroupsExpandedList(expandedList: List<String>?): Boolean

   fun getPagingTasks(search: String, workspaceId: Long): Flow<PagingData<TaskSearchItemModel>>
   /**
    * Filtering is nullable in the day, board and group pagers, while sorting is nullable for day
    * and group but required by getPagingTasksForBoard.
    */
   fun getPagingTasksForDay(
      day: Long,
      workspaceId: Long,
      filteringValues: FilteringValuesTaskModel?,
      sortingValue: SortingTaskEnum?
   ): Flow<PagingData<TaskShortItemModel>>

   fun getPagingTasksForBoard(
      columnId: Long,
      workspaceId: Long,
      filteringValues: FilteringValuesTaskModel?,
      sortingValue: SortingTaskEnum
   ): Flow<PagingData<TaskShortItemModel>>

   /**
    * groupBy and groupById are Strings here, but createTaskForGroup takes groupBy as
    * TypeGroupingEnum, so the two signatures do not accept the same grouping type.
    */
   fun getPagingTasksForGroup(
      groupBy: String,
      groupById: String,
      workspaceId: Long,
      filteringValues: FilteringValuesTaskModel?,
      sortingValue: SortingTaskEnum?
   ): Flow<PagingData<TaskShortItemModel>>

   /**
    * Unlike getPagingTasksForDay, this takes no filter or sort and emits whole lists rather than
    * pages.
    */
   fun getTasksByTimeForDay(day: Long, workspaceId: Long): Flow<List<TaskShortItemModel>>

   /**
    * workspaceId may be null and the Flow may emit null, so collectors must handle an absent task.
    */
   fun getTaskDetailed(workspaceId: Long?, taskId: Long): Flow<TaskShortItemModel?>

   /**
    * Each stored setting below follows one pattern: a Flow to observe it, a suspend getter and a
    * suspend setter. The grouping setter alone returns Unit instead of a Boolean success flag.
    */
   fun getFlowStorageRepresentationType(): Flow<TaskManagerTypeRepresentationEnum>
   suspend fun setStorageRepresentationType(type: TaskManagerTypeRepresentationEnum): Boolean
   suspend fun getStorageRepresentationType(): TaskManagerTypeRepresentationEnum

   fun getFlowStorageGroupingType(): Flow<TypeGroupingEnum>
   suspend fun setStorageGroupingType(item: TypeGroupingEnum)
   suspend fun getStorageGroupingType(): TypeGroupingEnum

   fun getFlowStorageIsMyTasks(): Flow<Boolean>
   suspend fun setStorageIsMyTasks(isMyTasks: Boolean): Boolean
   suspend fun getStorageIsMyTasks(): Boolean

   suspend fun setStorageSortingDate(date: Long): Boolean
   fun getFlowStorageSortingDate(): Flow<Long>
   suspend fun getStorageSortingDate(): Long

   /**
    * clearStorage is suspend here, unlike the non-suspend clearStorage of the tag repositories.
    */
   suspend fun clearStorage(): Boolean

   /**
    * Each create method takes a known taskId plus the coordinates of a day, group or board view.
    * They return no success value, and only the board variant accepts null board and column ids.
    */
   suspend fun createTaskForDay(taskId: Long, workspaceId: Long, date: Long, isTimeGroup: Boolean)
   suspend fun createTaskForGroup(taskId: Long, workspaceId: Long, groupBy: TypeGroupingEnum, groupById: String)
   suspend fun createTaskForBoard(taskId: Long, workspaceId: Long, boardId: Long?, columnId: Long?)

   /**
    * type and typeId are Strings, like groupBy and groupById in the group pager, and the result is
    * a Long position for that group.
    */
   suspend fun getMaxPositionTasksForGroup(type: String, typeId: String, workspaceId: Long): Long

   /**
    * A date batch is keyed by date, executor, project and workspace, while a board batch is keyed
    * by board and workspace; both report Boolean success.
    */
   suspend fun saveTasksByDate(
      date: Long,
      executor: String,
      projectId: Long,
      workspaceId: Long,
      tasks: List<TaskResponseDetailedItemModel>
   ): Boolean
   suspend fun saveTasksByBoard(boardId: Long, workspaceId: Long, tasks: List<TaskResponseDetailedItemModel>): Boolean

   /**
    * saveTask takes a response model and saveTaskPusher a pusher model, giving each source of task
    * data its own save entry point.
    */
   suspend fun saveTask(task: TaskResponseDetailedItemModel): Boolean
   suspend fun saveTaskPusher(task: TaskDetailedPusherModel): Boolean

   /**
    * The remote widget call returns only BaseResult<Boolean>, so the task list itself reaches
    * callers through getFlowTasksByWidget.
    */
   suspend fun getRemoteTasksByWidget(date: Long, workspaceId: Long, sorting: SortingTaskEnum, filter: FilteringValuesTaskModel): BaseResult<Boolean>
   fun getFlowTasksByWidget(): Flow<List<TaskShortItemModel>>

   /**
    * getRemoteTask returns no task model; the model-returning reads here are getTaskLocalDetailed
    * and getTaskDetailed.
    */
   suspend fun getRemoteTask(taskId: Long, workspaceId: Long): BaseResult<Boolean>
   suspend fun getTaskLocalDetailed(taskId: Long, workspaceId: Long): TaskShortItemModel?

   suspend fun updateRepeated(taskId: Long?, workspaceId: Long, enabled: Boolean): Boolean

   /**
    * updateCover accepts a null file and wraps its outcome in BaseResult, while
    * updateCountAttahmentByTask returns a plain Boolean and takes no workspace id.
    */
   suspend fun updateCover(workspaceId: Long, taskId: Long, file: File?): BaseResult<Boolean>
   suspend fun updateCountAttahmentByTask(taskId: Long, count: Int): Boolean

   fun getFlowSubsTasksById(taskId: Long, workspaceId: Long): Flow<List<TaskShortItemModel>>

   suspend fun getTasksCount(month: Int, year: Int, workspaceId: Long): List<DailyCountTaskModel>

   /**
    * updateTask takes a HashMap of fields, whereas createTask takes a LinkedHashMap that keeps
    * insertion order. createTask's Pair holds a flag and a nullable Long, so callers must
    * null-check the Long.
    */
   suspend fun updateTask(workspaceId: Long, taskId: Long, data: HashMap<String, Any?>): BaseResult<Boolean>
   suspend fun createTask(workspaceId: Long, data: LinkedHashMap<String, Any?>): BaseResult<Pair<Boolean, Long?>>
   /**
    * deleteTask reports through BaseResult and takes withSubtasks, while deleteLocalTask returns a
    * plain Boolean and has no subtask flag.
    */
   suspend fun deleteTask(workspaceId: Long, taskId: Long, withSubtasks: Boolean): BaseResult<Boolean>
   suspend fun deleteLocalTask(workspaceId: Long, taskId: Long): Boolean

   /**
    * Attaching accepts null projectId, boardColumnId and upperId, and detaching needs only the
    * workspace, an optional project and the task.
    */
   suspend fun attachLocationTask(taskId: Long, projectId: Long?, workspaceId: Long, boardColumnId: Long?, upperId: Long?): BaseResult<Boolean>
   suspend fun detachLocationTask(workspaceId: Long, projectId: Long?, taskId: Long): BaseResult<Boolean>

   /**
    * The tag list must be non-null here, unlike setTagsByTaskId in TagTaskManagerRepository, which
    * accepts null.
    */
   suspend fun bindTagsByTask(taskId: Long, workspaceId: Long, tags: List<Long>): BaseResult<Boolean>

   /**
    * Watcher and assignee calls accept null task and workspace ids. detachWatcher also allows a
    * null memberId, while the attach calls and detachAssignee require one.
    */
   suspend fun attachWatcher(taskId: Long?, workspaceId: Long?, memberId: String): BaseResult<Boolean>
   suspend fun detachWatcher(taskId: Long?, workspaceId: Long?, memberId: String?): BaseResult<Boolean>
   suspend fun attachAssignee(taskId: Long?, workspaceId: Long?, memberId: String): BaseResult<Boolean>
   suspend fun detachAssignee(taskId: Long?, workspaceId: Long?, memberId: String): BaseResult<Boolean>
   /**
    * Unlike detachAssignee, this returns a plain Boolean instead of BaseResult and allows a null
    * memberId.
    */
   suspend fun detachAssigneePusher(taskId: Long?, workspaceId: Long?, memberId: String?): Boolean

   /**
    * The date upsert takes the whole pusher model, while the board and group upserts take only
    * ids, with nullable groupBy and groupById for groups.
    */
   suspend fun upsertPusherTaskForDate(
      date: Long,
      task: TaskDetailedPusherModel
   ): Boolean

   suspend fun upsertPusherTaskForBoard(
      taskId: Long,
      columnId: Long,
      workspaceId: Long,
   ): Boolean

   suspend fun upsertPusherTaskForGroup(
      groupBy: String?,
      groupById: String?,
      taskId: Long,
      workspaceId: Long
   ): Boolean

   /**
    * Of the pusher deletes, only the group variant takes a groupById, which may be null; the board
    * and date deletes use task and workspace ids alone.
    */
   suspend fun deletePusherTaskForGroup(taskId: Long, groupById: String?, workspaceId: Long): Boolean
   suspend fun deletePusherTaskForBoard(taskId: Long, workspaceId: Long): Boolean
   suspend fun deletePusherTaskForDate(taskId: Long, workspaceId: Long): Boolean
}
