/*
 * Carries one organizations custom field, generic over the item type T, with id and title mapped
 * onto the FieldAttributeItemModel index and title.
 */
package com.norrirel.core.compose.components.attributes

/**
 * T is unconstrained, so data-class equality compares organizations with whatever equals T
 * supplies.
 */
data class CustomFieldOrganizationsFieldModel<T>(
    val id: Int,
    val fieldId: String,
    val title: String,
    val name: String?,
    val organizations: List<T>?,
    val isEnabledEditField: Boolean
) : FieldAttributeItemModel() {

    override val fieldTitle: String
        get() = this.title

    override val fieldIndex: Int
        get() = this.id

    override fun getIsEnabledEditField(): Boolean = this.isEnabledEditField
}
