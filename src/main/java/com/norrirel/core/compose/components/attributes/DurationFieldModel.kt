/*
 * Adapts a record of id, title, nullable duration and edit flag to the base field contract by
 * forwarding id, title and the flag.
 */
package com.norrirel.core.compose.components.attributes

data class DurationFieldModel(
    val id: Int,
    val title: String,
    val duration: Long?,
    val isEnabledEditField: Boolean,
) : FieldAttributeItemModel() {
    override val fieldIndex: Int
        get() = id

    override val fieldTitle: String
        get() = title

    override fun getIsEnabledEditField(): Boolean {
        return isEnabledEditField
    }

}
