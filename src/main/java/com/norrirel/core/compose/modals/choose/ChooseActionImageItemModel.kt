/*
 * Holds a row's id, title, icon and selection flag, exposing id as itemId.
 */
package com.norrirel.core.compose.modals.choose

import androidx.compose.ui.graphics.vector.ImageVector

data class ChooseActionImageItemModel<T>(
    val id: T,
    val title: String,
    val image: ImageVector,
    val selected: Boolean
) : ChooseItemModel<T>() {
    override val itemId: T
        get() = id
}
