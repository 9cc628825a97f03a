/*
 * Adapts a typed attribute to FieldAttributeItemModel, exposing id as fieldIndex, title as
 * fieldTitle and the edit flag unchanged.
 */
package com.norrirel.core.compose.components.attributes

data class TypeFieldModel(
    val id: Int,
    val title: String,
    val type: String,
    val isEnabledEditField: Boolean,
) : FieldAttributeItemModel() {
    override val fieldIndex: Int
        get() = id

    override val fieldTitle: String
        get() = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
