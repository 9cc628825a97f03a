package com.norrirel.data.repository.task

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.network.models.BaseResponse

/**
 * The result depends only on response.success, with null counting as false; the watcher list is
 * rewritten either way.
 */
internal suspend fun TaskManagerRepositoryImpl.detachWatcherFromTask(
    response: BaseResponse,
    taskId: Long?,
    workspaceId: Long?,
    memberId: String?
): Boolean {
    // Создаем Gson вне транзакции
    val gson = GsonBuilder().create()

    // Read, filter and write run in one transaction, so no other change lands between them.
    transactionDataProvider.runAsTransaction { database -> with(database) {
        // 1. Получаем текущий список ID из БД
        val watchersJson: String? = tasksDao().getWatchersByTaskId(taskId, workspaceId)


        // 2. Парсим в список строк
        val type = object : TypeToken<List<String>>() {}.type
        // Null or empty JSON yields an empty list, so "[]" is stored.
        val currentList: List<String> = if (watchersJson.isNullOrEmpty()) {
            mutableListOf()
        } else {
            gson.fromJson(watchersJson, type)
        }

        // 3. Удаляем ID участника из списка
        val updatedList = currentList.filter { it != memberId }

        // 4. Сохраняем обратно (преобразуем список в JSON String)
        tasksDao().updateWatchersByTaskId(gson.toJson(updatedList), taskId, workspaceId)
    }}

    return response.success == true
}
