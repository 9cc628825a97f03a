/*
 * Merges incoming watcher ids into a task's stored JSON watcher list with Gson and writes the
 * result back.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.taskManager.WatchersPusherModel

internal suspend fun AppDatabase.updateWatchers(
    data: WatchersPusherModel,
    service: PusherService,
) {
    val watchersString = this.tasksDao().getWatchersByTaskId(
        taskId = data.taskId,
        workspaceId = data.workspaceId
    )

    val type =
        WatchersListType().type
    val watchersList = if (watchersString.isNullOrEmpty()) {
        mutableListOf()
    } else {
        service.gson.fromJson<List<String>>(watchersString, type)
            .toMutableList()
    }
    // Removing before adding moves an id that is already present to the end, so it is not
    // duplicated. A null incoming list still rewrites the stored list unchanged.
    data.watchers?.forEach { watchers ->
        watchersList.remove(watchers)
        watchersList.add(watchers)
    }

    this.tasksDao().updateWatchersByTaskId(
        watchers = service.gson.toJson(watchersList),
        taskId = data.taskId,
        workspaceId = data.workspaceId
    )
}
