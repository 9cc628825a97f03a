/*
 * Palette of twenty tag colours, each with an id from 1 to 20 that follows declaration order and
 * the entry's number, plus the Compose colour used to paint the tag.
 */
package com.norrirel.core.compose.themes

import androidx.compose.ui.graphics.Color

enum class ColorTagStyle(
    val id: Int,
    val code: Color
) {
    COLOR_1(1,Color(0xFF800000)),
    COLOR_2(2,Color(0xFFE50000)),
    COLOR_3(3,Color(0xFFFF4081)),
    COLOR_4(4,Color(0xFFFF7FAB)),
    COLOR_5(5,Color(0xFFF900EA)),
    COLOR_6(6,Color(0xFFEA80FC)),
    COLOR_7(7,Color(0xFFBF55EC)),
    COLOR_8(8,Color(0xFF9B59B6)),
    COLOR_9(9,Color(0xFF7C4DFF)),
    COLOR_10(10,Color(0xFF0231E8)),
    COLOR_11(11,Color(0xFF81B1FF)),
    COLOR_12(12,Color(0xFF3397DD)),
    COLOR_13(13,Color(0xFF3082B7)),
    COLOR_14(14,Color(0xFF04A9F4)),
    COLOR_15(15,Color(0xFF02BCD4)),
    COLOR_16(16,Color(0xFF1BBC9C)),
    COLOR_17(17,Color(0xFF2ECD6F)),
    COLOR_18(18,Color(0xFFF9D900)),
    COLOR_19(19,Color(0xFFFF7800)),
    /**
     * Kotlin accepts the trailing comma here, and no semicolon is needed because the enum declares
     * no further members.
     */
    COLOR_20(20,Color(0xFF667684)),
}
