/*
 * Wraps one link custom field for the shared attribute contract.
 */
package com.norrirel.core.compose.components.attributes

data class CustomFieldLinkModel(
    val id: Int,
    val fieldId: String,
    val title: String,
    val name: String?,
    val link: String?,
    val isEnabledEditField: Boolean,
) : FieldAttributeItemModel() {
    /**
     * fieldIndex and fieldTitle forward id and title on every read, so they cannot drift from
     * them.
     */
    override val fieldIndex: Int get() = id

    override val fieldTitle: String get() = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
