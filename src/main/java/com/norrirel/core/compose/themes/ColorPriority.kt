/*
 * Priority levels, each carrying the colour used to display it.
 */
package com.norrirel.core.compose.themes

import androidx.compose.ui.graphics.Color

enum class ColorPriority(val color: Color) {
    FLOZEN(Color(0xFF5BBAFF)),
    HIGH(Color(0xFFFF4D4F)),
    MEDIUM(Color(0xFFE8A700)),
    LOW(Color(0xFF0EBE3F));

    companion object {
        /**
         * Stored values map 0 to LOW, 1 to MEDIUM, 2 to HIGH and 3 to FLOZEN, unlike declaration
         * order; null or any other number gives null.
         */
        fun mapToColor(priority: Int?): ColorPriority? {
            return when (priority) {
                0 -> LOW
                1 -> MEDIUM
                2 -> HIGH
                3 -> FLOZEN
                else -> null // Возвращаем null, если прийден некорректный
            }
        }
    }
}
