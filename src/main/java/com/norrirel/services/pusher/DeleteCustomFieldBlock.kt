/*
 * Deletes one custom field from the local database, looked up by the field id and workspace id
 * taken from a push model.
 */
package com.norrirel.services.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.customFields.CustomFieldPusherModel

internal class DeleteCustomFieldBlock(
    private val model: CustomFieldPusherModel
) {
    suspend operator fun invoke(database: AppDatabase) {
        // Both ids must be non-null, because each !! throws NullPointerException before the DAO is
        // called.
        database.customFieldsDao().deleteCustomField(
            customFieldId = model.customFieldId!!,
            workspaceId = model.workspaceId!!,
        )
    }
}
