/*
 * Decides whether a theme setting means dark. "light" and "dark" decide directly. Any other value,
 * such as "default", follows the system night mode on Android 11 (API 30) and newer, and counts as
 * light below that.
 */
package com.norrirel.core.common.constants

import android.content.Context
import android.os.Build

object ThemeHelper {
    const val DARK_MODE = "dark"
    const val LIGHT_MODE = "light"
    const val DEFAULT_MODE = "default"

    fun Context.isDarkThemeStyle(theme: String): Boolean {
        if (theme == LIGHT_MODE) return false
        if (theme == DARK_MODE) return true

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.resources.configuration.isNightModeActive
        } else false
    }
}
