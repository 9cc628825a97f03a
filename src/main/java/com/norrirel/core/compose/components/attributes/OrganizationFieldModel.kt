/*
 * Holds a field whose value is a nullable list of items of any type T; the overrides hand its id,
 * title and edit flag to the base model.
 */
package com.norrirel.core.compose.components.attributes

data class OrganizationFieldModel<T>(
    val id: Int,
    val title: String,
    val organizations: List<T>?,
    val isEnabledEditField: Boolean
) : FieldAttributeItemModel() {
    override val fieldIndex: Int
        get() = id

    override val fieldTitle: String
        get() = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
