/*
 * Plain data for one toggle-menu item: id, title, weight defaulting to 1, optional image, count.
 */
package com.norrirel.core.compose.components.base.toogleMenu

import androidx.compose.ui.graphics.vector.ImageVector

data class ToogleMenuItemModel(
    val id: Int,
    val title: String,
    val weight: Float = 1f,
    val imageAccessDenied: ImageVector? = null,
    val count: Int = 0,
)
