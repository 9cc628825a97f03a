/*
 * Holds the data for a funnel attribute field; the overrides hand its id, title and edit flag to
 * FieldAttributeItemModel.
 */
package com.norrirel.core.compose.components.attributes

data class FunnelFieldModel(
    val id: Int,
    val title: String,
    val funnel: Triple<String, String?, String>?,
    val statusName: String?,
    val isEnabledEditField: Boolean
) : FieldAttributeItemModel() {
    override val fieldIndex: Int
        get() = id

    override val fieldTitle: String
        get() = title

    override fun getIsEnabledEditField(): Boolean = isEnabledEditField
}
