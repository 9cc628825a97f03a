/*
 * Deletes the custom field option named by the model's workspace, custom field and option ids when
 * invoked with the app database; a null custom field or option id throws NullPointerException.
 */
package com.norrirel.services.pusher

import com.norrirel.core.database.AppDatabase
import com.norrirel.domain.models.pusher.customFields.CustomFieldOptionPusherModel

internal class DeleteCustomFieldOption(private val model: CustomFieldOptionPusherModel) : suspend (AppDatabase) -> Unit {
    override suspend fun invoke(database: AppDatabase) {
        database.optionsFieldDao()
            .deleteOptionCustomField(
                model.workspaceId,
                model.customFieldId!!,
                model.optionId!!
            )
    }
}
