/*
 * Room query result that pairs a CustomFieldEntity with every OptionFieldEntity row whose field_id
 * equals its id.
 */
package com.norrirel.core.database.models.base.customFields

import androidx.room.Embedded
import androidx.room.Relation

data class CustomFieldsEmbeddedItemModel(
    @Embedded var item: CustomFieldEntity? = null,

    @Relation(parentColumn = "id", entityColumn = "field_id") var options: List<OptionFieldEntity>? = null,
)
