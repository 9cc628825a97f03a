/*
 * Holds the compact domain view of one task, giving attachments and comments as counts and
 * repetition as a flag, and adding a permission string.
 */
package com.norrirel.domain.models.taskManager.tasks

import com.norrirel.domain.models.ModelDomain
import com.norrirel.domain.models.taskManager.interval.IntervalPomodoraItemModel
import com.norrirel.domain.models.taskManager.locations.LocationTaskItemModel

/**
 * Only locations, tags and subtaskIds have defaults, and those empty lists still accept an
 * explicit null; every other argument must be passed, and as a plain class it has no value
 * equality.
 */
class TaskResponseItemModel(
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
    val authorId: String?,
    val assignees: List<String>?,
    val watchers: List<String>?,
    val locations: List<LocationTaskItemModel>? = emptyList(),
    val duration: Long?,
    val interval: IntervalPomodoraItemModel?,
    val workspaceId: Long?,
    val permission: String?,
    val tags: List<Long>? = emptyList(),
    val subtaskIds: List<Long>? = emptyList(),
    val isRepeated: Boolean?,
    val filesCount: Int?,
    val commentsCount: Int?,
    val imageUrl: String?
): ModelDomain()
