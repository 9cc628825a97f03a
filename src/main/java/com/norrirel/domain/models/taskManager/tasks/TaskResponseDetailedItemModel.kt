/*
 * Holds the full domain view of one task, carrying its subtask ids, tags, attachments, comments,
 * locations, reminder, repeat rule and custom fields as nested objects rather than counts.
 */
package com.norrirel.domain.models.taskManager.tasks

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.taskManager.attachment.FileTaskResponseItemModel
import com.norrirel.domain.models.taskManager.comments.CommentTaskItemModel
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraItemModel
import com.norrirel.domain.models.taskManager.locations.LocationTaskItemModel
import com.norrirel.domain.models.taskManager.reminder.ReminderModel
import com.norrirel.domain.models.taskManager.repeat.RepeatModel

/**
 * A plain class, not a data class, so equal fields do not make instances equal and there is no
 * copy(). Most lists default to empty and cannot be null; reminder, repeat and customFields
 * default to null; assignees and watchers default to empty yet accept an explicit null.
 */
class TaskResponseDetailedItemModel(
    val id: Long,
    val parentId: Long?,
    val title: String?,
    val description: String?,
    val startDateTime: Long?,
    val startHasTime: Boolean?,
    val dueDateTime: Long?,
    val dueHasTime: Boolean?,
    val type: String?,
    val priority: Int?,
    val completed: Boolean?,
    val isDeleted: Boolean?,
    val overdueDays: Long?,
    val imageUrl: String?,
    val authorId: String?,
    val assignees: List<String>? = emptyList(),
    val watchers: List<String>? = emptyList(),
    val locations: List<LocationTaskItemModel> = emptyList(),
    val duration: Long?,
    val interval: IntervalPomodoraItemModel?,
    val workspaceId: Long?,
    val tags: List<Long> = emptyList(),
    val subtaskIds: List<Long> = emptyList(),
    val files: List<FileTaskResponseItemModel> = emptyList(),
    val comments: List<CommentTaskItemModel> = emptyList(),
    val reminder: ReminderModel? = null,
    val repeat: RepeatModel? = null,
    val customFields: List<HashMap<String, Any?>>? = null
) : ModelDomain()
