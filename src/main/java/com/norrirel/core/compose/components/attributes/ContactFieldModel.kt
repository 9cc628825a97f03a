/*
 * Holds a titled field item with a nullable contacts list of any type T; id doubles as the field
 * index.
 */
package com.norrirel.core.compose.components.attributes

data class ContactFieldModel<T>(
    val id: Int,
    val title: String,
    val contacts: List<T>?,
    val isEnabledEditField: Boolean
) : FieldAttributeItemModel() {
    override val fieldIndex: Int get() = id
    override val fieldTitle: String get() = title
    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
