/*
 * Abstract contract for attribute field models: an index, a title and an edit-enabled flag.
 */
package com.norrirel.core.compose.components.attributes

abstract class FieldAttributeItemModel {

    abstract val fieldIndex: Int
    abstract val fieldTitle: String
    abstract fun getIsEnabledEditField(): Boolean

}
