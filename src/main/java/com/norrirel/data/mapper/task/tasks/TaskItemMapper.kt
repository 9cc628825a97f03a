/*
 * Converts task records between network responses, domain models and the local TaskEntity row, in
 * both directions. Paths that produce an entity flatten the list fields (assignees, watchers,
 * locations, subtask ids) into JSON text through the one shared Gson instance, and
 * mapEntityToDomain parses that text back, so both sides must agree on the format.
 * Response-to-domain paths hand nested parts (locations, intervals, files, comments, reminders,
 * repeats) to their own mappers, creating a new mapper at each call, and pass the parent task id
 * to most of them. Null titles and flags get defaults in some paths and pass through unchanged in
 * others. The class keeps no state besides Gson, so its methods can be called in any order.
 */
package com.norrirel.data.mapper.task.tasks

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.TaskEntity
import com.norrirel.core.network.models.task.tasks.TaskDetailedItemResponse
import com.norrirel.core.network.models.task.tasks.TaskItemResponse
import com.norrirel.core.network.models.task.tasks.TaskSearchItemResponse
import com.norrirel.data.mapper.task.comment.CommentTaskItemMapper
import com.norrirel.data.mapper.task.file.FileTaskItemMapper
import com.norrirel.data.mapper.task.interval.IntervalPomodoraMapper
import com.norrirel.data.mapper.task.locations.LocationTaskItemMapper
import com.norrirel.data.mapper.task.reminder.ReminderItemMapper
import com.norrirel.data.mapper.task.repeat.RepeatItemMapper
import com.norrirel.domain.models.pusher.taskManager.TaskDetailedPusherModel
import com.norrirel.domain.models.taskManager.locations.LocationTaskItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskResponseDetailedItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskResponseItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskSearchItemModel
import com.norrirel.domain.models.taskManager.tasks.TaskShortItemModel
import com.norrirel.domain.models.taskManager.tasks.TypeTaskEnum

/**
 * Every method is a pure conversion whose only shared dependency is the gson field, so a single
 * instance can serve all mapping calls.
 */
class TaskItemMapper {
    /**
     * Built with no custom adapters or naming policy, so the JSON written by the entity mappers
     * and the JSON read back in mapEntityToDomain use the same default field mapping; changing
     * this setup changes both directions at once.
     */
    private val gson = GsonBuilder()
        .create()

    // List fields are stored in the entity as JSON strings; an empty string means an empty list.
    fun mapEntityToDomain(model: TaskEntity): TaskShortItemModel {
        // The isNullOrEmpty guard turns both a null column and the "" written by the entity
        // mappers into an empty list, so Gson is only handed text that should be a JSON array;
        // text that is not valid JSON makes Gson throw.
        val AssigneesList: List<String> = if (model.assignees.isNullOrEmpty()) {
            listOf()
        } else {
            // The anonymous TypeToken subclass keeps the List<String> element type at runtime,
            // which Gson needs because generic types are erased.
            val listType = object : TypeToken<List<String>>() {}.type
            gson.fromJson(model.assignees, listType)
        }

        val WatchersList: List<String> = if (model.watchers.isNullOrEmpty()) {
            listOf()
        } else {
            val listType = object : TypeToken<List<String>>() {}.type
            gson.fromJson(model.watchers, listType)
        }

        // Locations are parsed straight into LocationTaskItemModel, so the stored JSON must use
        // that class's fields; mapResponseToEntity builds exactly that type before writing for
        // this reason.
        val LocationsList: List<LocationTaskItemModel> = if (model.locations.isNullOrEmpty()) {
            listOf()
        } else {
            val listType = object : TypeToken<List<LocationTaskItemModel>>() {}.type
            gson.fromJson(model.locations, listType)
        }

        // With an explicit List<Long> type, stored text such as [12,40] comes back as listOf(12L,
        // 40L) rather than as doubles.
        val listSubTaskIds: List<Long> = if (model.subtask_ids.isNullOrEmpty()) {
            listOf()
        } else {
            val listType = object : TypeToken<List<Long>>() {}.type
            gson.fromJson(model.subtask_ids, listType)
        }

        // The raw stored type goes through TypeTaskEnum.mapToType, a null title becomes "", and
        // null completed or is_deleted become false; interval and tags are not stored in the
        // entity, so they never reach this model.
        return TaskShortItemModel(
            id = model.id,
            parentId = model.parent_id,
            title = model.title ?: "",
            description = model.description,
            startDateTime = model.start_date_time,
            startHasTime = model.start_has_time,
            dueDateTime = model.due_date_time,
            dueHasTime = model.due_has_time,
            type = TypeTaskEnum.mapToType(model.type),
            priority = model.priority,
            completed = model.completed ?: false,
            isDeleted = model.is_deleted ?: false,
            overdueDays = model.overdue_days,
            authorId = model.author_id,
            assignees = AssigneesList,
            watchers = WatchersList,
            locations = LocationsList,
            duration = model.duration,
            workspaceId = model.workspace_id,
            imageUrl = model.image_url,
            permission = model.permission,
            isRepeated = model.is_repeated,
            filesCount = model.files_count,
            subtaskIds = listSubTaskIds,
            commentsCount = model.comments_count,
        )
    }

    /**
     * Keeps type as the raw response value with no mapToType, and passes assignees, watchers and
     * locations through as nullable, so a response without locations yields null here rather than
     * an empty list.
     */
    fun mapResponseToDomain(model: TaskItemResponse): TaskResponseItemModel {
        return TaskResponseItemModel(
            id = model.id,
            parentId = model.parentId,
            title = model.title ?: "",
            description = model.description,
            startDateTime = model.startDateTime,
            startHasTime = model.startHasTime,
            dueDateTime = model.dueDateTime,
            dueHasTime = model.dueHasTime,
            type = model.type,
            priority = model.priority,
            completed = model.completed ?: false,
            isDeleted = model.isDeleted ?: false,
            overdueDays = model.overdueDays,
            authorId = model.authorId,
            assignees = model.assignees,
            watchers = model.watchers,
            locations = model.locations?.map { LocationTaskItemMapper().mapResponseToModel(it) },
            duration = model.duration,
            interval = model.interval?.let {
                // The interval mapper gets the owning task id along with the interval, so the
                // mapped interval carries its task id.
                IntervalPomodoraMapper().mapResponseToDomain(
                    model.id,
                    it
                )
            },
            workspaceId = model.workspaceId,
            permission = model.permission,
            tags = model.tags,
            subtaskIds = model.subtaskIds,
            isRepeated = model.isRepeated,
            filesCount = model.filesCount,
            commentsCount = model.commentsCount,
            imageUrl = model.imageUrl,
        )
    }

    /**
     * Unlike the other response mappers, title, completed and isDeleted are copied with no
     * defaults, while missing locations, tags and subtask ids become empty lists; files and
     * comments are mapped with a plain map, so this response type holds them as non-null lists.
     */
    fun mapResponseToModel(model: TaskDetailedItemResponse): TaskResponseDetailedItemModel {

        return TaskResponseDetailedItemModel(
            id = model.id,
            parentId = model.parentId,
            title = model.title,
            description = model.description,
            startDateTime = model.startDateTime,
            startHasTime = model.startHasTime,
            dueDateTime = model.dueDateTime,
            dueHasTime = model.dueHasTime,
            type = model.type,
            priority = model.priority,
            isDeleted = model.isDeleted,
            completed = model.completed,
            overdueDays = model.overdueDays,
            imageUrl = model.imageUrl,
            authorId = model.authorId,
            assignees = model.assignees,
            watchers = model.watchers,
            locations = model.locations?.map {
                // A fresh LocationTaskItemMapper is created for each location; the mapper holds
                // nothing between calls.
                LocationTaskItemMapper().mapResponseToModel(it)
            } ?: listOf(),
            duration = model.duration,
            interval = model.interval?.let {
                IntervalPomodoraMapper().mapResponseToDomain(
                    model.id,
                    it
                )
            },
            workspaceId = model.workspaceId,
            tags = model.tags ?: listOf(),
            files = model.files.map {
                // Each file is converted on its own with no task id, unlike comments, reminders
                // and repeats.
                FileTaskItemMapper().mapResponseToResonseModel(
                    it
                )
            },
            subtaskIds = model.subtaskIds ?: listOf(),
            comments = model.comments.map {
                // Each comment receives the parent task id, so the mapped comments point back to
                // this task.
                CommentTaskItemMapper().mapResponseToDomain(
                    model.id,
                    it
                )
            },
            reminder = model.reminder?.let {
                // Reminder and repeat are mapped only when present and tagged with the task id;
                // when absent the field stays null.
                ReminderItemMapper().mapResponseToDomain(model = it, taskId = model.id)
            },
            repeat = model.repeat?.let {
                RepeatItemMapper().mapResponseToDomain(model = it, taskId = model.id)
            },
            customFields = model.customFields
        )
    }

    /**
     * Search results get the same title and flag defaults and enum conversion as
     * mapEntityToDomain, missing locations become an empty list, and the response's subtasksCount
     * is stored as subtaskCount; author, workspace and interval are not part of this model.
     */
    fun mapSearchResponseToShortDomain(model: TaskSearchItemResponse): TaskSearchItemModel {

        return TaskSearchItemModel(
            id = model.id,
            parentId = model.parentId,
            title = model.title ?: "",
            description = model.description,
            startDateTime = model.startDateTime,
            startHasTime = model.startHasTime,
            dueDateTime = model.dueDateTime,
            dueHasTime = model.dueHasTime,
            type = TypeTaskEnum.mapToType(model.type),
            priority = model.priority,
            completed = model.completed ?: false,
            isDeleted = model.isDeleted ?: false,
            overdueDays = model.overdueDays,
            assignees = model.assignees,
            watchers = model.watchers,
            locations = model.locations?.map {
                LocationTaskItemMapper().mapResponseToModel(it)
            } ?: listOf(),
            duration = model.duration,
            imageUrl = model.imageUrl,
            filesCount = model.filesCount,
            subtaskCount = model.subtasksCount,
            commentsCount = model.commentsCount,
        )
    }

    /**
     * Writes each list as JSON or as "" when it is null or empty, the exact form mapEntityToDomain
     * reads back; for example assignees listOf("u1", "u2") are stored as ["u1","u2"], and an empty
     * list is stored as "". Wrapping toJson in a string template does not change the text.
     */
    fun mapDomainToEntity(model: TaskResponseItemModel): TaskEntity {
        return TaskEntity(
            id = model.id,
            parent_id = model.parentId,
            title = model.title,
            description = model.description,
            start_date_time = model.startDateTime,
            start_has_time = model.startHasTime,
            due_date_time = model.dueDateTime,
            due_has_time = model.dueHasTime,
            type = model.type,
            priority = model.priority,
            completed = model.completed,
            is_deleted = model.isDeleted,
            overdue_days = model.overdueDays,
            author_id = model.authorId,
            assignees = if (model.assignees.isNullOrEmpty()) "" else gson.toJson(model.assignees),
            watchers = if (model.watchers.isNullOrEmpty()) "" else gson.toJson(model.watchers),
            locations = if (model.locations.isNullOrEmpty()) "" else "${gson.toJson(model.locations)}",
            duration = model.duration,
            workspace_id = model.workspaceId,
            permission = model.permission,
            is_repeated = model.isRepeated,
            files_count = model.filesCount,
            comments_count = model.commentsCount,
            image_url = model.imageUrl,
            subtask_ids = if (model.subtaskIds.isNullOrEmpty()) "" else "${
                gson.toJson(
                    model.subtaskIds
                )
            }",
        )
    }
    /**
     * The detailed model holds locations and subtask ids as non-null lists, so plain isEmpty is
     * enough. is_repeated is taken from repeat?.enabled and is null when there is no repeat. File
     * and comment counts come from list sizes, so three attached files give files_count 3.
     * permission is written as null because this model has no such field.
     */
    fun mapDomainToEntity(model: TaskResponseDetailedItemModel): TaskEntity {
        return TaskEntity(
            id = model.id,
            parent_id = model.parentId,
            title = model.title,
            description = model.description,
            start_date_time = model.startDateTime,
            start_has_time = model.startHasTime,
            due_date_time = model.dueDateTime,
            due_has_time = model.dueHasTime,
            type = model.type,
            priority = model.priority,
            completed = model.completed,
            is_deleted = model.isDeleted,
            overdue_days = model.overdueDays,
            author_id = model.authorId,
            assignees = if (model.assignees.isNullOrEmpty()) "" else gson.toJson(model.assignees),
            watchers = if (model.watchers.isNullOrEmpty()) "" else gson.toJson(model.watchers),
            locations = "${if (model.locations.isEmpty()) "" else gson.toJson(model.locations)}",
            duration = model.duration,
            workspace_id = model.workspaceId,
            permission = null,
            is_repeated = model.repeat?.enabled,
            files_count = model.files.size,
            comments_count = model.comments.size,
            image_url = model.imageUrl,
            subtask_ids = if (model.subtaskIds.isEmpty()) "" else "${gson.toJson(model.subtaskIds)}",
        )
    }

    /**
     * Same layout as the detailed-model overload, but files and comments are nullable here, so a
     * push without them stores null counts rather than 0.
     */
    fun mapDomainToEntity(model: TaskDetailedPusherModel): TaskEntity {
        return TaskEntity(
            id = model.id,
            parent_id = model.parentId,
            title = model.title,
            description = model.description,
            start_date_time = model.startDateTime,
            start_has_time = model.startHasTime,
            due_date_time = model.dueDateTime,
            due_has_time = model.dueHasTime,
            type = model.type,
            priority = model.priority,
            completed = model.completed,
            is_deleted = model.isDeleted,
            overdue_days = model.overdueDays,
            author_id = model.authorId,
            assignees = if (model.assignees.isNullOrEmpty()) "" else gson.toJson(model.assignees),
            watchers = if (model.watchers.isNullOrEmpty()) "" else gson.toJson(model.watchers),
            locations = "${
                if (model.locations.isNullOrEmpty()) "" else gson.toJson(
                    model.locations
                )
            }",
            duration = model.duration,
            workspace_id = model.workspaceId,
            permission = null,
            is_repeated = model.repeat?.enabled,
            files_count = model.files?.size,
            comments_count = model.comments?.size,
            image_url = model.imageUrl,
            subtask_ids = if (model.subtaskIds.isNullOrEmpty()) "" else "${
                gson.toJson(
                    model.subtaskIds
                )
            }",
        )
    }


    /**
     * Stores a list response without going through a domain model. Each location is rebuilt as a
     * LocationTaskItemModel holding only projectId and boardColumnId, so the stored JSON has the
     * shape mapEntityToDomain parses and any other location fields are dropped. The orEmpty call
     * only satisfies the nullable type, because the isNullOrEmpty check has already handled null.
     */
    fun mapResponseToEntity(model: TaskItemResponse): TaskEntity {
        return TaskEntity(
            id = model.id,
            parent_id = model.parentId,
            title = model.title,
            description = model.description,
            start_date_time = model.startDateTime,
            start_has_time = model.startHasTime,
            due_date_time = model.dueDateTime,
            due_has_time = model.dueHasTime,
            type = model.type,
            priority = model.priority,
            completed = model.completed,
            is_deleted = model.isDeleted,
            overdue_days = model.overdueDays,
            author_id = model.authorId,
            assignees = if (model.assignees.isNullOrEmpty()) "" else "${
                gson.toJson(
                    model.assignees
                )
            }",
            watchers = if (model.watchers.isNullOrEmpty()) "" else "${gson.toJson(model.watchers)}",
            locations = if (model.locations.isNullOrEmpty()) "" else "${
                gson.toJson(
                    model.locations.orEmpty().map {
                        LocationTaskItemModel(
                            projectId = it.projectId,
                            boardColumnId = it.boardColumnId
                        )
                    }
                )
            }",
            duration = model.duration,
            workspace_id = model.workspaceId,
            permission = model.permission,
            is_repeated = model.isRepeated,
            files_count = model.filesCount,
            comments_count = model.commentsCount,
            image_url = model.imageUrl,
            subtask_ids = if (model.subtaskIds.isNullOrEmpty()) "" else "${
                gson.toJson(
                    model.subtaskIds
                )
            }",
        )
    }

    /**
     * Mirrors the list-response overload with the same location rebuild. The repeat flag and the
     * file and comment counts are derived from the nested repeat, files and comments as in the
     * detailed-model overload. permission is not passed, so TaskEntity's constructor default
     * applies.
     */
    fun mapResponseToEntity(model: TaskDetailedItemResponse): TaskEntity {
        return TaskEntity(
            id = model.id,
            parent_id = model.parentId,
            title = model.title,
            description = model.description,
            start_date_time = model.startDateTime,
            start_has_time = model.startHasTime,
            due_date_time = model.dueDateTime,
            due_has_time = model.dueHasTime,
            type = model.type,
            priority = model.priority,
            completed = model.completed,
            is_deleted = model.isDeleted,
            overdue_days = model.overdueDays,
            author_id = model.authorId,
            assignees = if (model.assignees.isNullOrEmpty()) "" else "${
                gson.toJson(
                    model.assignees
                )
            }",
            watchers = if (model.watchers.isNullOrEmpty()) "" else "${gson.toJson(model.watchers)}",
            locations = if (model.locations.isNullOrEmpty()) "" else "${
                gson.toJson(
                    model.locations.orEmpty().map {
                        LocationTaskItemModel(
                            projectId = it.projectId,
                            boardColumnId = it.boardColumnId
                        )
                    }
                )
            }",
            duration = model.duration,
            workspace_id = model.workspaceId,
            is_repeated = model.repeat?.enabled,
            files_count = model.files.size,
            comments_count = model.comments.size,
            image_url = model.imageUrl,
            subtask_ids = if (model.subtaskIds.isNullOrEmpty()) "" else "${
                gson.toJson(
                    model.subtaskIds
                )
            }",
        )
    }

}
