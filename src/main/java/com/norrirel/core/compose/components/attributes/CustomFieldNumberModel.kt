/*
 * Holds one numeric custom field for the FieldAttributeItemModel list, using id as the field index
 * and title as the field title.
 */
package com.norrirel.core.compose.components.attributes

data class CustomFieldNumberModel(
    val id: Int,
    val fieldId: String,
    val title: String,
    val name: String?,
    val value: String?,
    val formatNumber: Pair<String, Int>,
    val isEnabledEditField: Boolean
) : FieldAttributeItemModel(){
    override val fieldIndex: Int
        get() = id
    override val fieldTitle: String
        get() = title

    /**
     * Returns the constructor flag as is; to change it, build a new instance with copy().
     */
    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
