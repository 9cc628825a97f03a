/*
 * Carries the text, logo path and logo shape that InfoEntityBottomSheet renders.
 */
package com.norrirel.features.main.notifications.screens.content.info

import androidx.compose.ui.graphics.Shape

data class InfoEntityParams(
    val header: String,
    val title: String,
    val description: String?,
    val shapeLogo: Shape,
    val logo: String
)
