package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.taskManager.locations.LocationTaskItemModel

/**
 * Drops every location whose projectId equals the given one, so a null projectId removes entries
 * without a project.
 */
internal suspend fun AppDatabase.detachLocationFromTask(
    taskId: Long,
    workspaceId: Long,
    projectId: Long?
) {
    // 1. Получаем текущий JSON локаций (это будет String?)
    val locationsJson = tasksDao().getTaskLocations(taskId, workspaceId)

    // 2. Парсим в список моделей
    val gson = GsonBuilder().create()
    val type = object : TypeToken<List<LocationTaskItemModel>>() {}.type
    // Null or empty JSON gives an empty list, and the update below still runs, storing "[]".
    val currentList: MutableList<LocationTaskItemModel> = if (locationsJson.isNullOrEmpty()) mutableListOf()
    else (gson.fromJson<Any>(locationsJson, type) as List<LocationTaskItemModel>).toMutableList()

    // 3. Удаляем привязку к проекту
    val updatedList = currentList.filter { it.projectId != projectId }

    // 4. Сохраняем обратно (преобразуем список в JSON String)
    tasksDao().updateLocations(taskId, gson.toJson(updatedList), workspaceId)
}
