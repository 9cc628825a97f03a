package com.norrirel.core.compose.components.attributes

/**
 * Shared contract for attribute rows: index, title and edit-enabled flag.
 */
abstract class FieldAttributeItemModel {

    abstract fun getFieldIndex(): Int
    abstract fun getFieldTitle(): String
    abstract fun getIsEnabledEditField(): Boolean

}
