/*
 * Holds a priority field with a nullable integer value; the overrides hand its id, title and edit
 * flag to the base model.
 */
package com.norrirel.core.compose.components.attributes

data class PriorityFieldModel(
    val id: Int,
    val title: String,
    val priority: Int?,
    val isEnabledEditField: Boolean
) : FieldAttributeItemModel() {
    override val fieldIndex: Int
        get() = id

    override val fieldTitle: String
        get() = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
