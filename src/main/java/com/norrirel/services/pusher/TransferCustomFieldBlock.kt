/*
 * Moves a custom field to a new owner in the local database. It passes the field id, the service
 * name as the entity name, and the model's parent entity and id.
 */
package com.norrirel.services.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.customFields.CustomFieldPusherModel

internal class TransferCustomFieldBlock(
    private val model: CustomFieldPusherModel,
    private val serviceName: String?
) {
    suspend operator fun invoke(database: AppDatabase) {
        // Only the field id must be non-null. A null service name or parent falls back to an empty
        // string.
        database.customFieldsDao()
            .transferCustomField(
                customFieldId = model.customFieldId!!,
                entityName = serviceName ?: "",
                parentEntity = model.parent?.entity ?: "",
                parentId = model.parent?.id ?: ""
            )
    }
}
