/*
 * Groups an id, title and logo string; MultipleValuesContent reads only title and logo.
 */
package com.norrirel.core.compose.components.base.multipleValues

data class MultipleItemModel(
    val id: String,
    val title: String,
    val logo: String
)
