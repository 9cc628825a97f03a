/*
 * Base for choice models, where itemId gives each row's identity and list key.
 */
package com.norrirel.core.compose.modals.choose

abstract class ChooseItemModel<T> {
    abstract val itemId : T

}
