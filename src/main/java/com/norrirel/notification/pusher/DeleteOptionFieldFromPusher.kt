/*
 * Removes one custom-field option from the local database, as described by a push event model.
 */
package com.norrirel.notification.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.customFields.CustomFieldOptionPusherModel

internal class DeleteOptionFieldFromPusher(private val model: CustomFieldOptionPusherModel) {
    suspend operator fun invoke(database: AppDatabase) {
        // Both ids are nullable on the model, and `!!` throws before the DAO is called if either
        // is null.
        database.optionsFieldDao().deleteOptionCustomField(model.workspaceId, model.customFieldId!!, model.optionId!!)
    }
}
