/*
 * Merges one custom-field value from a push event into the task's stored JSON list of custom
 * fields. Any stored entry whose id equals the incoming id is replaced in place. If nothing
 * matches, or nothing is stored, the value is appended. The rebuilt list is encoded again and
 * written back.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.customFields.CustomFieldTaskValueModel

internal suspend fun AppDatabase.updateCustomField(
    model : CustomFieldTaskValueModel,
    service: PusherService
) {
    val dao = this.customFieldsTaskDao()
    val oldCustomField = dao.getCustomFieldByTask(model.taskId!!,model.workspaceId!!)

    val customFieldUpdate = model.value["id"]

    var isUpdated = false

    val type = CustomFieldMapType().type

    val oldCustomFields = if (!oldCustomField.isNullOrEmpty()) {
        service.gson.fromJson<List<HashMap<String, Any>>?>(oldCustomField, type)
    } else {
        null
    }

    val newData = mutableListOf<Map<String, Any?>>()

    oldCustomFields?.forEach {
        // For example, stored [{id:a},{id:b}] with incoming {id:b,...} gives [{id:a},{id:b,...}],
        // while incoming {id:c} gives three entries.
        if (it["id"]?.equals(customFieldUpdate) == true) {
            newData.add(model.value)
            isUpdated = true
        } else {
            newData.add(it)
        }
    }

    if (isUpdated) {
        if (oldCustomFields.isNullOrEmpty()) {
            newData.add(model.value)
        }
    } else {
        newData.add(model.value)
    }

    dao.updateCustomFieldsByTaskId(model.taskId!!,model.workspaceId!!,service.gson.toJson(newData))
}
