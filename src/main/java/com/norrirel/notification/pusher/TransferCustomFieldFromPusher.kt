/*
 * Reassigns a pusher-named custom field to a service and parent entity in the local database.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.customFields.CustomFieldPusherModel

suspend fun AppDatabase.transferCustomFieldFromPusher(
    model: CustomFieldPusherModel,
    service: String?
) = run {
    customFieldsDao().run {
        // Null service or parent parts become empty strings; a null field id throws.
        transferCustomField(
            fieldId = model.customFieldId!!,
            service = service ?: "",
            entityType = model.parent?.entity ?: "",
            entityId = model.parent?.id ?: ""
        )
    }
}
