/*
 * Describes a date attribute with optional start and due timestamps, each paired with a nullable
 * flag telling whether a time of day applies.
 */
package com.norrirel.core.compose.components.attributes

data class DateFieldModel(
    val id: Int,
    val title: String,
    val startDateTime: Long?,
    val startHasTime: Boolean?,
    val dueDateTime: Long?,
    val dueHasTime: Boolean?,
    val isEnabledEditField: Boolean
) : FieldAttributeItemModel() {
    override val fieldTitle: String get() = this.title
    /**
     * Unlike the custom field models, this one has no fieldId, so id alone identifies it.
     */
    override val fieldIndex: Int get() = this.id
    override fun getIsEnabledEditField(): Boolean = this.isEnabledEditField
}
