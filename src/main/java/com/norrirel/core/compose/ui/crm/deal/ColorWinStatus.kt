/*
 * Maps a deal's win status text to a fixed display color.
 */
package com.norrirel.core.compose.ui.crm.deal

import androidx.compose.ui.graphics.Color

enum class ColorWinStatus(val color: Color) {
    WON(Color(0xFF0EBE3F)),
    LOST(Color(0xFFFF4D4F));

    companion object {
        /**
         * The match is exact and case-sensitive: "Won", null or any other text returns null.
         */
        fun mapToColor(winStatus: String?): ColorWinStatus?{
            return when(winStatus){
                "won" -> WON
                "lost" -> LOST
                else -> null
            }
        }
    }
}
