/*
 * Mutable holder of task fields to save, where every property is nullable and defaults to null, so
 * a caller fills only what it has.
 */
package com.norrirel.domain.models.taskManager.tasks.create

import com.norrirel.domain.models.taskManager.locations.LocationTaskItemModel

/**
 * Open so it can be subclassed; start and due times each carry a separate has-time flag, and type
 * is a raw String.
 */
open class TaskSaveParamsModel(
    var id: Long? = null,
    var parentId: Long? = null,
    var title: String? = null,
    var description: String? = null,
    var locations: List<LocationTaskItemModel>? = null,
    var workspaceId: Long? = null,
    var startDateTime: Long? = null,
    var startHasTime: Boolean? = null,
    var dueDateTime: Long? = null,
    var dueHasTime: Boolean? = null,
    var duration: Long? = null,
    var priority: Int? = null,
    var assignees: List<String>? = null,
    var type: String? = null,
    var completed: Boolean? = null
)
