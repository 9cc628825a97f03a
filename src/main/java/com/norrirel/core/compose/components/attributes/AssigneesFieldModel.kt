/*
 * Holds the data for an editable assignees attribute, keeping the assignee items as a list and
 * exposing id, title and edit flag via FieldAttributeItemModel.
 */
package com.norrirel.core.compose.components.attributes

import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel

/**
 * ## Модель для настраиваемого атрибута "Исполнители"
 */
data class AssigneesFieldModel(
    val id: Int,
    val title: String,
    val assignees: List<MultipleItemModel>,
    val isEnabledEditField: Boolean
) : FieldAttributeItemModel() {
    override val fieldIndex: Int get() = id

    override val fieldTitle: String get() = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
