/*
 * Describes an approval field with an optional name and a nullable approvers list; id and title
 * supply the inherited index and title.
 */
package com.norrirel.core.compose.components.attributes

data class CustomFieldApprovalModel(
    val id: Int,
    val fieldId: String,
    val title: String,
    val name: String?,
    val approvers: List<Pair<String, Boolean>>?,
    val isEnabledEditField: Boolean
) : FieldAttributeItemModel() {
    override val fieldIndex: Int get() = id
    override val fieldTitle: String get() = title
    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
