package com.norrirel.core.compose.components.attributes

/**
 * dateTime stays an optional raw String. This class does no parsing or validation.
 */
data class CustomFieldDateTimeModel(
    val id: Int,
    val fieldId: String,
    val title: String,
    val name: String?,
    val dateTime: String?,
    val isEnabledEditField: Boolean,
) : FieldAttributeItemModel() {
    override fun getFieldIndex(): Int = id

    override fun getFieldTitle(): String = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
