/*
 * Hands a custom field entity straight to the DAO's upsert; its body matches
 * upsertCustomFieldEntityFromPusher.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.base.customFields.CustomFieldEntity

suspend fun AppDatabase.upsertCustomFieldFromPusher(
    entity: CustomFieldEntity
) = run {
    customFieldsDao().run {
        upsertCustomField(entity)
    }
}
