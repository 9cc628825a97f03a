/*
 * Maps a stored theme string to a widget theme, treating null or any unrecognised value as
 * asInApp.
 */
package com.norrirel.widget.config.model

enum class WidgetThemeEnum{
    asInApp,

    dark,
    light;

    companion object {
        fun mapToTheme(theme: String?): WidgetThemeEnum{
            return when(theme){
                "dark" -> dark
                "light" -> light
                else -> asInApp
            }
        }
    }
}
