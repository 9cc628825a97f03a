/*
 * Wraps one date-time custom field for the shared attribute contract.
 */
package com.norrirel.core.compose.components.attributes

/**
 * dateTime is kept as a raw, nullable String, with no parsing or format check here.
 */
data class CustomFieldDateTimeModel(
    val id: Int,
    val fieldId: String,
    val title: String,
    val name: String?,
    val dateTime: String?,
    val isEnabledEditField: Boolean,
) : FieldAttributeItemModel() {
    override val fieldIndex: Int get() = id

    override val fieldTitle: String get() = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
