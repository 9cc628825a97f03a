package com.norrirel.domain.models.pusher.taskManager

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.pusher.comments.CommentPusherItemModel
import com.norrirel.domain.models.pusher.files.FileTaskPusherModel
import com.norrirel.domain.models.pusher.interval.IntervalPomodoraPusherModel
import com.norrirel.domain.models.pusher.locations.LocationTaskItemPusherModel
import com.norrirel.domain.models.pusher.repeat.RepeatPusherModel

/**
 * Only id and workspaceId are non-null. List fields default to empty lists yet stay nullable, so an explicit null
 * can still be passed and readers must handle both. Other nullable fields have no default and must
 * be given, though repeat defaults to null.
 */
class TaskDetailedPusherModel(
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
    val assignees: List<String>? = emptyList(),
    val locations: List<LocationTaskItemPusherModel>? = emptyList(),
    val duration: Long?,
    val interval: IntervalPomodoraPusherModel?,
    val workspaceId: Long,
    val tags: List<Long>? = emptyList(),
    val subtaskIds: List<Long>? = emptyList(),
    val imageUrl: String?,
    val files: List<FileTaskPusherModel>? = emptyList(),
    val repeat: RepeatPusherModel? = null,
    val authorId: String?,
    val comments: List<CommentPusherItemModel>? = emptyList(),
    val watchers: List<String>? = emptyList()
) : ModelDomain()
