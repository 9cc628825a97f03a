/*
 * Holds one fixed accent color per service in a singleton, independent of the light or dark
 * palette.
 */
package com.norrirel.core.compose.themes

import androidx.compose.ui.graphics.Color

object ServiceColors {
    val colorServiceTask = Color(0xFF6C78F4)
    val colorServiceCrm = Color(0xFFEF7171)
    val colorServiceKnowledgeBase = Color(0xFFFFB55D)
    val colorServiceUsers = Color(0xFF35AAFF)
    val colorServiceAnalitics = Color(0xFFFF607C)
}
