/*
 * Pairs each palette entry's hex color string with a string resource for its label, and finds
 * entries by exact color, as a default, or at random.
 */
package com.norrirel.features.main.custom_field.screens.settings.options

import androidx.annotation.StringRes
import com.norrirel.features.main.custom_field.R
import java.util.Random

enum class OptionColorsDefault(val color: String, @StringRes val text: Int) {
    BlUE("#6C78F4", R.string.text_blue),
    LIGHT_BLUE("#73CCFF", R.string.text_light_blue),
    DARK_PURPLE("#793AFF", R.string.text_dark_purple),
    PURPLE("#B250FF", R.string.text_purple),
    DARK_PINK("#E650FF", R.string.text_dark_pink),
    PINK("#FF6AA9", R.string.text_pink),
    LIGHT_PINK("#FF5050", R.string.text_light_pink),
    RED("#F42C2C", R.string.text_red),
    TURQUOISE("#45DDCB", R.string.text_turquoise),
    GREEN("#3AC648", R.string.text_green),
    LIGHT_GREEN("#93CE48", R.string.text_light_green),
    DARK_YELLOW("#FFAE35", R.string.text_dark_yellow),
    YELLOW("#FFCC48", R.string.text_yellow),
    ;

    companion object {
        /**
         * Compares hex strings exactly, so lowercase "#6c78f4" finds nothing, and a null or
         * unlisted color returns null.
         */
        fun getOptionColor(color: String?) = values().find { it.color == color }

        fun getDefaultColor() = values().first()

        /**
         * nextInt(size) yields 0..12, so each of the 13 entries is equally likely.
         */
        fun getRandomColor() = values()[Random().nextInt(values().size)]
    }
}
