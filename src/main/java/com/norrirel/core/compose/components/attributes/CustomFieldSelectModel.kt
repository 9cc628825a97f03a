/*
 * Models one select custom field: a chosen optionId beside a nullable list of options of type T,
 * exposed through FieldAttributeItemModel.
 */
package com.norrirel.core.compose.components.attributes

data class CustomFieldSelectModel<T>(
    val id: Int,
    val fieldId: String,
    val title: String,
    val name: String?,
    val optionId: String?,
    val options: List<T>?,
    val isEnabledEditField: Boolean
) : FieldAttributeItemModel() {

    override val fieldTitle: String
        get() = this.title

    override val fieldIndex: Int
        get() = this.id

    /**
     * Nothing here checks that optionId matches any entry in options; either may be null.
     */
    override fun getIsEnabledEditField(): Boolean = this.isEnabledEditField
}
