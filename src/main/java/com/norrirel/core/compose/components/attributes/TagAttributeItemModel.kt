/*
 * Holds one tag's optional id, title and color string, all defaulting to null.
 */
package com.norrirel.core.compose.components.attributes

class TagAttributeItemModel<T>(
    val id: T? = null,
    val title: String? = null,
    val color: String? = null
)
