package com.norrirel.core.compose.components.attributes

data class DurationFieldModel(
    val id: Int,
    val title: String,
    val duration: Long?,
    val isEnabledEditField: Boolean,
) : FieldAttributeItemModel() {
    /**
     * The id serves as the field index.
     */
    override fun getFieldIndex(): Int {
        return id
    }

    override fun getFieldTitle(): String {
        return title
    }

    override fun getIsEnabledEditField(): Boolean {
        return isEnabledEditField
    }

}
