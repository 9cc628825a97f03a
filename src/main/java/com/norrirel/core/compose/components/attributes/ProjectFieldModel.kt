/*
 * Holds a project field's id, title, generic location list and edit flag, reporting id and title
 * as FieldAttributeItemModel's index and title.
 */
package com.norrirel.core.compose.components.attributes

data class ProjectFieldModel<T>(
    val id: Int, val title: String, val locations: List<T>, val isEnabledEditField: Boolean
) : FieldAttributeItemModel() {
    override val fieldIndex: Int
        get() = id
    override val fieldTitle: String
        get() = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
