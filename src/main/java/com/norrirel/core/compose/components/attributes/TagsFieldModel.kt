/*
 * Carries a tags field's id, title, nullable tag list and edit flag, reporting id and title as
 * FieldAttributeItemModel's index and title.
 */
package com.norrirel.core.compose.components.attributes

data class TagsFieldModel<T>(
    val id: Int,
    val title: String,
    val tags: List<TagAttributeItemModel<out T>>?,
    val isEnabledEditField: Boolean
) : FieldAttributeItemModel() {
    override val fieldIndex: Int
        get() = id
    override val fieldTitle: String
        get() = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
