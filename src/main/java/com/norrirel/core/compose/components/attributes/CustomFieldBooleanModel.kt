/*
 * Carries a boolean field's value and isSwitch flag, which match the parameters
 * BooleanFieldAttributeItemContent takes; id and title supply the inherited index and title.
 */
package com.norrirel.core.compose.components.attributes

data class CustomFieldBooleanModel(
    val id: Int,
    val fieldId: String,
    val title: String,
    val name: String?,
    val value: Boolean,
    val isSwitch: Boolean,
    val isEnabledEditField: Boolean
) : FieldAttributeItemModel() {
    override val fieldIndex: Int get() = id
    override val fieldTitle: String get() = title
    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
