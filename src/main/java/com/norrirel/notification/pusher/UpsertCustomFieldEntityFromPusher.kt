/*
 * Passes a custom field entity to the custom fields DAO's upsert call.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.base.customFields.CustomFieldEntity

suspend fun AppDatabase.upsertCustomFieldEntityFromPusher(
    entity: CustomFieldEntity
) = run {
    customFieldsDao().run {
        upsertCustomField(entity)
    }
}
