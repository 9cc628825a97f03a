/*
 * Wraps one contact custom field so generic attribute code can read its index, title and edit
 * flag.
 */
package com.norrirel.core.compose.components.attributes

/**
 * The contacts list is typed by T and may be null as well as empty.
 */
data class CustomFieldContactFieldModel<T>(
    val id: Int,
    val fieldId: String,
    val title: String,
    val name: String?,
    val contacts: List<T>?,
    val isEnabledEditField: Boolean,
) : FieldAttributeItemModel() {
    override val fieldIndex: Int get() = id

    override val fieldTitle: String get() = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
