/*
 * Holds a task's summary as a mutable data class: almost every field is nullable, and only title,
 * completion and deletion flags, and the assignee, watcher and location lists default to non-null
 * values.
 */
package com.norrirel.domain.models.taskManager.tasks

import com.norrirel.domain.models.taskManager.locations.LocationTaskItemModel

/**
 * All properties are var and feed the generated equals and hashCode, so changing one after storing
 * an instance in a hash-based set or map key can make it unfindable.
 */
data class TaskShortItemModel(
    var id: Long? = null,
    var parentId: Long? = null,
    var title: String = "",
    var description: String? = null,
    var startDateTime: Long? = null,
    var startHasTime: Boolean? = null,
    var dueDateTime: Long? = null,
    var dueHasTime: Boolean? = null,
    var imageUrl: String? = null,
    var type: TypeTaskEnum? = null,
    var priority: Int? = null,
    var completed: Boolean = false,
    var isDeleted: Boolean = false,
    var overdueDays: Long? = null,
    var authorId: String? = null,
    var assignees: List<String>? = listOf(),
    var watchers: List<String>? = listOf(),
    var locations: List<LocationTaskItemModel> = listOf(),
    var duration: Long? = null,
    var workspaceId: Long? = null,
    var permission: String? = null,
    var isRepeated: Boolean? = null,
    var filesCount: Int? = null,
    var subtaskIds: List<Long>? = null,
    var commentsCount: Int? = null
)
