/*
 * Wraps one member custom field, with its assignees, for the shared attribute contract.
 */
package com.norrirel.core.compose.components.attributes

/**
 * Unlike the other models here, assignees is non-null, so no members means an empty list.
 */
data class CustomFieldMemberModel(
    val id: Int,
    val fieldId: String,
    val title: String,
    val name: String?,
    val assignees: List<String>,
    val isEnabledEditField: Boolean,
) : FieldAttributeItemModel() {
    override val fieldIndex: Int get() = id

    override val fieldTitle: String get() = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
