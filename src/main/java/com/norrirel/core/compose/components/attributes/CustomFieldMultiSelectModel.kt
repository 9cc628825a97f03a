/*
 * Wraps one multi-select custom field for the shared attribute contract, holding option ids and
 * options of type T.
 */
package com.norrirel.core.compose.components.attributes

/**
 * Nothing here keeps optionIds and options in step, and either list may be null on its own.
 */
data class CustomFieldMultiSelectModel<T>(
    val id: Int,
    val fieldId: String,
    val title: String,
    val name: String?,
    val optionIds: List<String>?,
    val options: List<T>?,
    val isEnabledEditField: Boolean,
) : FieldAttributeItemModel() {
    override val fieldIndex: Int get() = id

    override val fieldTitle: String get() = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
