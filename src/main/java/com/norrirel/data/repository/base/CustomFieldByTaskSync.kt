package com.norrirel.data.repository.base

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.network.models.base.customFields.CustomFieldResponse

class CustomFieldByTaskSync(
    private val repository: CustomFieldsManagerRepositoryImpl,
    private val workspaceId: Long,
    private val taskId: Long
) {
    suspend operator fun invoke(successResponse: CustomFieldResponse): Boolean {
        if (successResponse.success == true) {
            val data = successResponse.data ?: return successResponse.success == true
            val entity = repository.customFieldItemMapper.mapResponseToEntity(workspaceId, data)
            entity ?: return successResponse.success == true
            val gson = GsonBuilder().create()
            repository.transactionDataProvider.runAsTransaction { append ->
                append.customFieldsDao().upsertCustomField(item = entity)

                // Link the new field to the task by appending its id to the stored JSON list
                val customFieldTask = append.customFieldsTaskDao().getCustomFieldByTask(taskId = taskId, workspaceId = workspaceId)
                // The list is parsed only from a non-empty stored string, so a task with nothing
                // stored keeps a null list and its row stays as it was.
                val customFieldsTaskList: MutableList<HashMap<String, Any>>? = if (!customFieldTask.isNullOrEmpty()) {
                    val listType = object : TypeToken<List<HashMap<String, Any>>>() {}.type
                    gson.fromJson<MutableList<HashMap<String, Any>>>(customFieldTask, listType)
                } else null
                // For example, [{"id":"x"}] is rewritten as [{"id":"x"},{"id":"y"}] when the new
                // field's id is "y".
                customFieldsTaskList?.add(hashMapOf("id" to entity.id))
                if (customFieldsTaskList == null) return@runAsTransaction
                append.customFieldsTaskDao().updateCustomFieldsByTaskId(taskId = taskId, workspaceId = workspaceId, customFields = gson.toJson(customFieldsTaskList))
            }
        }
        return successResponse.success == true
    }
}
