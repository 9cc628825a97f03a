/*
 * Writes an updated custom-field option from a push event using the same upsert call as newly
 * created options.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.base.customFields.OptionFieldEntity

internal class UpsertUpdatedOptionFieldFromPusher(private val entity: OptionFieldEntity) {
    suspend operator fun invoke(database: AppDatabase) {
        database.optionsFieldDao().upsertOptionField(entity)
    }
}
