/*
 * Holds the data for an editable amount attribute and exposes its id, title and edit flag through
 * the FieldAttributeItemModel members.
 */
package com.norrirel.core.compose.components.attributes

/**
 * ## Модель для настраиваемого атрибута "Сумма"
 */
data class AmountFieldModel(
    val id: Int,
    val title: String,
    val amount: Float,
    val isEnabledEditField: Boolean
) : FieldAttributeItemModel() {
    override val fieldIndex: Int get() = id

    override val fieldTitle: String get() = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
