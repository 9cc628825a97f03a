/*
 * Fixed palette of accent colours, each pairing an id with the Compose colour it draws; ids run 1
 * to 14 in declaration order, matching each entry's number.
 */
package com.norrirel.core.compose.themes

import androidx.compose.ui.graphics.Color

enum class ColorAccentThemeStyle(
    val id: Int,
    val code: Color
) {
    COLOR_1(1,Color(0xFF6C78F4)),
    COLOR_2(2,Color(0xFFFFA12F)),
    COLOR_3(3,Color(0xFFFF5722)),
    COLOR_4(4,Color(0xFFF42C2C)),
    COLOR_5(5,Color(0xFFF8306D)),
    COLOR_6(6,Color(0xFFFF00FC)),
    COLOR_7(7,Color(0xFF4169E1)),
    COLOR_8(8,Color(0xFF6C78F4)),
    COLOR_9(9,Color(0xFF08C7E0)),
    COLOR_10(10,Color(0xFF07A092)),
    COLOR_11(11,Color(0xFF1DB954)),
    COLOR_12(12,Color(0xFF2EA52C)),
    COLOR_13(13,Color(0xFF757380)),
    COLOR_14(14,Color(0xFF202020))
}
