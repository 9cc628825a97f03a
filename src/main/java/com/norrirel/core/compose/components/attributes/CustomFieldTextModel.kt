/*
 * Wraps one free-text custom field with its nullable value and edit flag, using id and title as
 * the field index and title.
 */
package com.norrirel.core.compose.components.attributes

data class CustomFieldTextModel(
    val id: Int,
    val fieldId: String,
    val title: String,
    val name: String?,
    val value: String?,
    val isEnabledEditField: Boolean
): FieldAttributeItemModel() {

    override val fieldTitle: String
        get() = this.title

    override val fieldIndex: Int
        get() = this.id

    /**
     * Returns the constructor flag unchanged; use copy() for a version with editing switched.
     */
    override fun getIsEnabledEditField(): Boolean = this.isEnabledEditField
}
