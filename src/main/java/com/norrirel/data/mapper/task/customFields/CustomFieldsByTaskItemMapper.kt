/*
 * Stores a task's custom fields as one Gson JSON string and parses that string back into a list of
 * maps.
 */
package com.norrirel.data.mapper.task.customFields

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.norrirel.core.database.models.task.customFields.CustomFieldsTaskItemEntity

class CustomFieldsByTaskItemMapper {
    /**
     * One Gson instance is shared by both methods.
     */
    private val gson = GsonBuilder().create()

    /**
     * A null or empty string yields null rather than an empty list. Gson parses numbers inside the
     * maps as Double.
     */
    fun mapEntityToDomain(customFields: String?): List<HashMap<String, Any>>? {
        val type = object : TypeToken<List<HashMap<String, Any>>>() {}.type
        return if (customFields.isNullOrEmpty()) {
            null
        } else {
            gson.fromJson(customFields, type)
        }
    }

    /**
     * A null list is serialized as the text "null".
     */
    fun mapToEntity(taskId: Long, workspaceId: Long, customFields: List<HashMap<String, Any?>>?): CustomFieldsTaskItemEntity {
        return CustomFieldsTaskItemEntity(task_id = taskId, workspace_id = workspaceId, custom_fields = gson.toJson(customFields))
    }
}
