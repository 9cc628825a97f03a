package com.norrirel.utils

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

object ThemeHelper {

    /**
     * The night mode the "default" theme stands for: the system's night mode on Android 11 and
     * later, light below that (as core.common.constants.ThemeHelper.isDarkThemeStyle reads it).
     */
    fun defaultTheme(): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return AppCompatDelegate.MODE_NIGHT_NO
        val night = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (night == Configuration.UI_MODE_NIGHT_YES) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
    }
}
