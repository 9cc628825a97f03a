/*
 * Removes the custom field a pusher model names from the local database.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.customFields.CustomFieldPusherModel

suspend fun AppDatabase.deleteCustomFieldFromPusher(
    model: CustomFieldPusherModel
) = run {
    customFieldsDao().run {
        // Null field or workspace ids throw before any delete runs.
        deleteCustomField(
            fieldId = model.customFieldId!!,
            workspaceId = model.workspaceId!!
        )
    }
}
