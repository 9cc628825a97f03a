/*
 * Deletes the custom field matching both ids through the given database, so it runs inside the
 * caller's transaction.
 */
package com.norrirel.data.repository.base

import com.norrirel.core.database.AppDatabase

internal suspend fun deleteCustomFieldTransaction(
    database: AppDatabase,
    fieldId: String,
    workspaceId: Long
) {
    database.customFieldsDao().deleteCustomField(fieldId, workspaceId)
}
