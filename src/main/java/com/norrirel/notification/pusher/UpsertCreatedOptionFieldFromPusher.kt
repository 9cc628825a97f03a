/*
 * Saves a newly created custom-field option received from a push event into the local database.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.base.customFields.OptionFieldEntity

internal class UpsertCreatedOptionFieldFromPusher(private val entity: OptionFieldEntity) {
    suspend operator fun invoke(database: AppDatabase) {
        database.optionsFieldDao().upsertOptionField(entity)
    }
}
