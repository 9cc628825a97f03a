/*
 * Applies one pushed task update to local storage. When the task's workspace equals the stored
 * workspace id, it first adds the task to, or removes it from, the cached groups behind the stored
 * representation: list groups picked by the stored grouping type, the single selected day of the
 * week representation, or a column on the stored board. Then, for every workspace, it saves the
 * task and writes its files, file signatures, pomodoro interval, repeat rule and tags through
 * their repositories. Task timestamps arrive in seconds; they are multiplied by 1000 for day
 * rounding and divided back for keys and comparisons.
 */
package com.norrirel.domain.usecase.task.pusher

import com.norrirel.domain.models.pusher.taskManager.TaskDetailedPusherModel
import com.norrirel.domain.models.taskManager.attachment.FileTaskResponseItemModel
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraItemModel
import com.norrirel.domain.models.taskManager.repeat.RepeatModel
import com.norrirel.domain.models.taskManager.tasks.grouping.TypeGroupingEnum
import com.norrirel.domain.models.taskManager.tasks.typeRepresentation.TaskManagerTypeRepresentationEnum
import com.norrirel.domain.repository.base.SettingsManagerRepository
import com.norrirel.domain.repository.base.TagManagerRepository
import com.norrirel.domain.repository.task.AttachmentTaskManagerRepository
import com.norrirel.domain.repository.task.BoardManagerRepository
import com.norrirel.domain.repository.task.ColumnManagerRepository
import com.norrirel.domain.repository.task.CommentTaskManagerRepository
import com.norrirel.domain.repository.task.IntervalPomodoraManagerRepository
import com.norrirel.domain.repository.task.RepeatTaskManagerRepository
import com.norrirel.domain.repository.task.SignFileTaskManagerRepository
import com.norrirel.domain.repository.task.TagTaskManagerRepository
import com.norrirel.domain.repository.task.TaskManagerRepository
import com.norrirel.domain.repository.workspace.WorkspaceManagerRepository
import com.norrirel.utils.DAY_RATIO
import javax.inject.Inject

/**
 * Holds no mutable state of its own; execute reads the stored workspace, representation, grouping,
 * board and date from the injected repositories on each call, so its result depends on whatever
 * those repositories hold at that moment.
 */
class UpdateTaskDataPusherUseCase @Inject constructor(
    val taskRepository: TaskManagerRepository,
    val fileRepository: AttachmentTaskManagerRepository,
    val signFileManagerRepository: SignFileTaskManagerRepository,
    val commentManagerRepository: CommentTaskManagerRepository,
    val intervalPomodoraManagerRepository: IntervalPomodoraManagerRepository,
    val repeatTaskManagerRepository: RepeatTaskManagerRepository,
    val tagTaskManagerRepository: TagTaskManagerRepository,
    val boardManagerRepository: BoardManagerRepository,
    val workspaceManagerRepository: WorkspaceManagerRepository,
    val settingsManagerRepository: SettingsManagerRepository,
    val tagManagerRepository: TagManagerRepository,
    val columnManagerRepository: ColumnManagerRepository
) {
    /**
     * Returns true on every path that finishes; exceptions from the repositories are not caught
     * here and reach the caller. The grouping step runs before saveTaskPusher, so group rows are
     * written before the task row.
     */
    suspend fun execute(
        task: TaskDetailedPusherModel
    ): Boolean {
        // Проверка конкретной задачи
        if (task.workspaceId == workspaceManagerRepository.getStorageWorkspaceId()) {
            // Only the stored representation type is updated; rows this task has in the groups of
            // other representations are left unchanged by this call.
            when (taskRepository.getStorageRepresentationType()) {
                TaskManagerTypeRepresentationEnum.list -> {
                    when (taskRepository.getStorageGroupingType()) {
                        // Date grouping maintains three day groups, each keyed by its local day
                        // start in seconds turned into a string, and decides upsert or delete for
                        // each one separately.
                        TypeGroupingEnum.date -> {
                            val date = settingsManagerRepository.getDefaultDate()
                            // getDefaultDate is rounded to the user's local start of day in
                            // milliseconds and divided by 1000, so it matches the seconds-based
                            // task days computed below.
                            val startOfDate = settingsManagerRepository.convertToUserLocalStartOfDay(date.timeInMillis) / 1000

                            // DAY_RATIO is subtracted and added in the same seconds unit as
                            // startOfDate to build the neighbouring day keys.
                            val startOfYesterday = startOfDate - DAY_RATIO
                            val startOfTomorrow = startOfDate + DAY_RATIO

                            // Обновляем группы вчера, сегодня и завтра по датам задачи
                            if (task.startDateTime == null && task.dueDateTime != null) {
                                // Due date only: the task belongs solely to the group whose day
                                // equals its due day. Example: due tomorrow gives delete today,
                                // delete yesterday, upsert tomorrow; due next week deletes all
                                // three.
                                val taskDueOfDate = settingsManagerRepository.convertToUserLocalStartOfDay(task.dueDateTime!! * 1000) / 1000

                                if (taskDueOfDate != startOfDate)
                                    taskRepository.deletePusherTaskForGroup(task.id, groupById = startOfDate.toString(), workspaceId = task.workspaceId)
                                else
                                    taskRepository.upsertPusherTaskForGroup(
                                        groupBy = TypeGroupingEnum.date.name,
                                        groupById = startOfDate.toString(),
                                        taskId = task.id,
                                        workspaceId = task.workspaceId
                                    )

                                if (taskDueOfDate != startOfYesterday)
                                    taskRepository.deletePusherTaskForGroup(task.id, groupById = startOfYesterday.toString(), workspaceId = task.workspaceId)
                                else
                                    taskRepository.upsertPusherTaskForGroup(
                                        groupBy = TypeGroupingEnum.date.name,
                                        groupById = startOfYesterday.toString(),
                                        taskId = task.id,
                                        workspaceId = task.workspaceId
                                    )

                                if (taskDueOfDate != startOfTomorrow)
                                    taskRepository.deletePusherTaskForGroup(task.id, groupById = startOfTomorrow.toString(), workspaceId = task.workspaceId)
                                else
                                    taskRepository.upsertPusherTaskForGroup(
                                        groupBy = TypeGroupingEnum.date.name,
                                        groupById = startOfTomorrow.toString(),
                                        taskId = task.id,
                                        workspaceId = task.workspaceId
                                    )
                            } else if (task.dueDateTime == null && task.startDateTime != null) {
                                // Start date only: the task stays in each group whose day is on or
                                // after its start day. Example: start yesterday upserts all three
                                // groups; start tomorrow upserts only tomorrow and deletes
                                // yesterday and today.
                                val taskStartOfDate = settingsManagerRepository.convertToUserLocalStartOfDay(task.startDateTime!! * 1000) / 1000

                                if (taskStartOfDate > startOfDate)
                                    taskRepository.deletePusherTaskForGroup(task.id, groupById = startOfDate.toString(), workspaceId = task.workspaceId)
                                else
                                    taskRepository.upsertPusherTaskForGroup(
                                        groupBy = TypeGroupingEnum.date.name,
                                        groupById = startOfDate.toString(),
                                        taskId = task.id,
                                        workspaceId = task.workspaceId
                                    )

                                if (taskStartOfDate > startOfYesterday)
                                    taskRepository.deletePusherTaskForGroup(task.id, groupById = startOfYesterday.toString(), workspaceId = task.workspaceId)
                                else
                                    taskRepository.upsertPusherTaskForGroup(
                                        groupBy = TypeGroupingEnum.date.name,
                                        groupById = startOfYesterday.toString(),
                                        taskId = task.id,
                                        workspaceId = task.workspaceId
                                    )

                                if (taskStartOfDate > startOfTomorrow)
                                    taskRepository.deletePusherTaskForGroup(task.id, groupById = startOfTomorrow.toString(), workspaceId = task.workspaceId)
                                else
                                    taskRepository.upsertPusherTaskForGroup(
                                        groupBy = TypeGroupingEnum.date.name,
                                        groupById = startOfTomorrow.toString(),
                                        taskId = task.id,
                                        workspaceId = task.workspaceId
                                    )
                            } else if (task.startDateTime != null && task.dueDateTime != null) {
                                // Both dates: a group is kept when startDay <= groupDay <= dueDay
                                // and deleted otherwise. Example: start today, due tomorrow
                                // deletes yesterday and upserts today and tomorrow. If the due day
                                // is before the start day, every group fails the test and all
                                // three are deleted.
                                val taskStartOfDate = settingsManagerRepository.convertToUserLocalStartOfDay(task.startDateTime!! * 1000) / 1000
                                val taskDueOfDate = settingsManagerRepository.convertToUserLocalStartOfDay(task.dueDateTime!! * 1000) / 1000

                                if (taskStartOfDate > startOfDate || startOfDate > taskDueOfDate)
                                    taskRepository.deletePusherTaskForGroup(task.id, groupById = startOfDate.toString(), workspaceId = task.workspaceId)
                                else
                                    taskRepository.upsertPusherTaskForGroup(
                                        groupBy = TypeGroupingEnum.date.name,
                                        groupById = startOfDate.toString(),
                                        taskId = task.id,
                                        workspaceId = task.workspaceId
                                    )

                                if (taskStartOfDate > startOfYesterday || startOfYesterday > taskDueOfDate)
                                    taskRepository.deletePusherTaskForGroup(task.id, groupById = startOfYesterday.toString(), workspaceId = task.workspaceId)
                                else
                                    taskRepository.upsertPusherTaskForGroup(
                                        groupBy = TypeGroupingEnum.date.name,
                                        groupById = startOfYesterday.toString(),
                                        taskId = task.id,
                                        workspaceId = task.workspaceId
                                    )

                                if (taskStartOfDate > startOfTomorrow || startOfTomorrow > taskDueOfDate)
                                    taskRepository.deletePusherTaskForGroup(task.id, groupById = startOfTomorrow.toString(), workspaceId = task.workspaceId)
                                else
                                    taskRepository.upsertPusherTaskForGroup(
                                        groupBy = TypeGroupingEnum.date.name,
                                        groupById = startOfTomorrow.toString(),
                                        taskId = task.id,
                                        workspaceId = task.workspaceId
                                    )
                            } else {
                                // With neither date, the task goes into the group with a null id;
                                // the three day groups are neither upserted nor deleted in this
                                // branch.
                                taskRepository.upsertPusherTaskForGroup(
                                    groupBy = TypeGroupingEnum.date.name,
                                    groupById = null,
                                    taskId = task.id,
                                    workspaceId = task.workspaceId
                                )
                            }
                        }

                        // One row is upserted per assignee id, and the null-id group is used when
                        // the list is null or empty. No user group is deleted in this branch.
                        TypeGroupingEnum.user -> {
                            if (!task.assignees.isNullOrEmpty())
                                task.assignees.forEach { assignee ->
                                    taskRepository.upsertPusherTaskForGroup(
                                        groupBy = TypeGroupingEnum.user.name,
                                        groupById = assignee,
                                        taskId = task.id,
                                        workspaceId = task.workspaceId
                                    )
                                }
                            else
                                taskRepository.upsertPusherTaskForGroup(
                                    groupBy = TypeGroupingEnum.user.name,
                                    groupById = null,
                                    taskId = task.id,
                                    workspaceId = task.workspaceId
                                )
                        }

                        // task.type is passed unchanged as the group id.
                        TypeGroupingEnum.type -> {
                            taskRepository.upsertPusherTaskForGroup(
                                groupBy = TypeGroupingEnum.type.name,
                                groupById = task.type,
                                taskId = task.id,
                                workspaceId = task.workspaceId
                            )
                        }

                        // The priority is turned into a string for the group id; a null priority
                        // gives a null id.
                        TypeGroupingEnum.priority -> {
                            taskRepository.upsertPusherTaskForGroup(
                                groupBy = TypeGroupingEnum.priority.name,
                                groupById = task.priority?.toString(),
                                taskId = task.id,
                                workspaceId = task.workspaceId
                            )
                        }

                        // One row per location, keyed by its project id as a string; a location
                        // without a project id gives a null id, and null locations write nothing.
                        // Two locations with the same project upsert the same key twice.
                        TypeGroupingEnum.project -> {
                            task.locations?.forEach {  location ->
                                taskRepository.upsertPusherTaskForGroup(
                                    groupBy = TypeGroupingEnum.project.name,
                                    groupById = location.projectId?.toString(),
                                    taskId = task.id,
                                    workspaceId = task.workspaceId
                                )
                            }
                        }
                    }
                }

                // The week representation checks the task against one stored day and writes to the
                // per-date rows instead of grouped rows. A task with neither date is neither
                // upserted nor deleted here.
                TaskManagerTypeRepresentationEnum.week -> {
                    // The stored sorting date is in milliseconds and is cut to seconds. Task days
                    // below are rounded to local day starts, so the equality check on a due day
                    // can only match when this stored value is itself a day start.
                    val date = taskRepository.getStorageSortingDate() / 1000

                    // Сравниваем даты задачи с выбранным днём
                    if (task.startDateTime == null && task.dueDateTime != null) {
                        // Due date only: the task is kept just when its due day equals the
                        // selected day.
                        val taskDueOfDate = settingsManagerRepository.convertToUserLocalStartOfDay(task.dueDateTime!! * 1000) / 1000

                        if (taskDueOfDate != date)
                            taskRepository.deletePusherTaskForDate(task.id, task.workspaceId)
                        else
                            taskRepository.upsertPusherTaskForDate(date, task)
                    } else if (task.dueDateTime == null && task.startDateTime != null) {
                        // Start date only: the task is kept when it started on or before the
                        // selected day.
                        val taskStartOfDate = settingsManagerRepository.convertToUserLocalStartOfDay(task.startDateTime!! * 1000) / 1000

                        if (taskStartOfDate > date)
                            taskRepository.deletePusherTaskForDate(task.id, task.workspaceId)
                        else
                            taskRepository.upsertPusherTaskForDate(date, task)
                    } else if (task.startDateTime != null && task.dueDateTime != null) {
                        val taskStartOfDate = settingsManagerRepository.convertToUserLocalStartOfDay(task.startDateTime!! * 1000) / 1000
                        val taskDueOfDate = settingsManagerRepository.convertToUserLocalStartOfDay(task.dueDateTime!! * 1000) / 1000

                        // Both dates: kept when start day <= selected day <= due day. Example:
                        // start Monday, due Wednesday, selected Tuesday keeps it; selected
                        // Thursday deletes it.
                        if (taskStartOfDate > date || date > taskDueOfDate)
                            taskRepository.deletePusherTaskForDate(task.id, task.workspaceId)
                        else
                            taskRepository.upsertPusherTaskForDate(date, task)
                    }
                }

                // The task is put into the column of its first location whose column belongs to
                // the stored board.
                TaskManagerTypeRepresentationEnum.board -> {
                    val boardId = boardManagerRepository.getStorageBoardId() // из локального хранилища всегда
                    // Columns are loaded for the task's workspace and used to map each location's
                    // column id to its board id.
                    val columns = columnManagerRepository.getColumnsNameByWsId(task.workspaceId)

                    // Ищем локацию, колонка которой принадлежит текущей доске
                    val location = task.locations?.find { location ->
                        columns.find { it.id == location.boardColumnId }?.boardId == boardId
                    }

                    if (location != null) {
                        // Falls back to -1 as the column id when the matched location has a null
                        // boardColumnId.
                        taskRepository.upsertPusherTaskForBoard(
                            taskId = task.id,
                            columnId = location.boardColumnId ?: -1,
                            workspaceId = task.workspaceId
                        )
                    } else {
                        // No location on the stored board means the task is removed from the board
                        // rows.
                        taskRepository.deletePusherTaskForBoard(task.id, task.workspaceId)
                    }
                }
            }
        }
        // Runs whether or not the task's workspace matched the stored one, after any group changes
        // above.
        taskRepository.saveTaskPusher(task)

        // Each pushed file is copied field by field into the response model; null files produce an
        // empty list for the task.
        fileRepository.setFilesByTaskId(
            task.id,
            task.workspaceId,
            task.files?.map { file ->
                FileTaskResponseItemModel(
                    file.id,
                    file.link,
                    file.name,
                    file.service,
                    file.createdAt,
                    file.mimeType,
                    file.preview,
                    file.signers
                )
            } ?: emptyList()
        )

        // Signature rows are written only for files whose signers are not null, keyed by the file
        // id (through orEmpty) and the task id; these signers are also stored inside the file
        // model above.
        task.files?.forEach {file ->
            if (file.signers != null) {
                signFileManagerRepository.setSignByFileId(file.id.orEmpty(), task.id, file.signers)
            }
        }

        // The interval is written only when the push contains one, and its id is set to the task
        // id, so each task has at most one interval entry under its own id.
        task.interval?.let {
            intervalPomodoraManagerRepository.setIntervalPomodoraByTaskId(
                taskId = task.id,
                interval = IntervalPomodoraItemModel(
                    id = task.id,
                    stopped = it.stopped,
                    seconds = it.seconds,
                    userId = it.userId
                )
            )
        }

        // Same pattern as the interval: written only when present, every repeat field copied, id
        // set to the task id.
        task.repeat?.let {
            repeatTaskManagerRepository.setRepeatByTaskId(
                taskId = task.id,
                repeat = RepeatModel(
                    id = task.id,
                    enabled = it.enabled,
                    repeatType = it.repeatType,
                    intervalType = it.intervalType,
                    skipHoliday = it.skipHoliday,
                    weekDays = it.weekDays,
                    month = it.month,
                    monthDay = it.monthDay,
                    intervalNumber = it.intervalNumber,
                    customIntervalType = it.customIntervalType,
                    endCondition = it.endCondition,
                    endDate = it.endDate,
                    endRepeatNumber = it.endRepeatNumber
                )
            )
        }

        val tagsDetailed = task.tags
        // Pushed tag ids are resolved against the tags already stored for the workspace; a null
        // workspace id is looked up as -1.
        val tagsLocal = tagManagerRepository.getTagsByWorkspaceId(task.workspaceId ?: -1)

        // Tags that are not stored locally are dropped by mapNotNull. Example: pushed ids [5, 9]
        // with only tag 5 stored, autoId 12, gives [12]. Null task tags leave tags null.
        val tags = tagsDetailed?.mapNotNull { tagId ->
            tagsLocal.find { it.id == tagId }?.autoId
        }

        // The list holds local autoId values, not the pushed tag ids.
        tagTaskManagerRepository.setTagsByTaskId(
            taskId = task.id,
            workspaceId = task.workspaceId,
            tags = tags
        )

        // The only return statement; the result carries no status of its own.
        return true
    }
}
