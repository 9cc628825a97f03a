/*
 * Makes the same custom-fields DAO upsert call as UpsertCreatedCustomField, so both paths store
 * the entity the same way.
 */
package com.norrirel.services.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.core.database.models.base.customFields.CustomFieldEntity

internal class UpsertUpdatedCustomField(
    private val entity: CustomFieldEntity
) {
    suspend operator fun invoke(database: AppDatabase) {
        database.customFieldsDao().upsertCustomField(entity)
    }
}
