/*
 * Removes the watchers named in a push event from a task's stored JSON watcher list and writes the
 * list back. A missing or empty stored value starts as an empty list. A null event list leaves the
 * contents unchanged.
 */
package com.norrirel.notification.pusher

import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.taskManager.WatchersPusherModel

internal suspend fun AppDatabase.updateTaskWatchers(
    model : WatchersPusherModel,
    service: PusherService
) {
    val dao = this.tasksDao()
    val watchers = dao.getWatchersByTaskId(model.taskId,model.workspaceId)

    val type = object : TypeToken<List<String>>() {}.type

    val watchersList = if (!watchers.isNullOrEmpty()) {
        service.gson.fromJson<List<String>>(watchers, type).toMutableList()
    } else {
        mutableListOf()
    }

    model.watchers?.forEach {
        // Removes only the first matching occurrence, and ids that are not in the list are
        // ignored.
        watchersList.remove(it)
    }

    val newWatchers = service.gson.toJson(watchersList)

    dao.updateWatchersByTaskId(newWatchers,model.taskId,model.workspaceId)
}
