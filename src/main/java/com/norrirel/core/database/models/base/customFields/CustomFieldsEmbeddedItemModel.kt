package com.norrirel.core.database.models.base.customFields

/**
 * Both item and options default to null, so each needs a null check.
 */
data class CustomFieldsEmbeddedItemModel(
    var item: CustomFieldEntity? = null,

    var options: List<OptionFieldEntity>? = null,
)
