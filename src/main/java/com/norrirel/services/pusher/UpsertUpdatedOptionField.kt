/*
 * Makes the same options-field DAO upsert call as UpsertCreatedOptionField, so both paths store
 * the entity the same way.
 */
package com.norrirel.services.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.base.customFields.OptionFieldEntity

internal class UpsertUpdatedOptionField(
    private val entity: OptionFieldEntity
) {
    suspend operator fun invoke(database: AppDatabase) {
        database.optionsFieldDao().upsertOptionField(entity)
    }
}
