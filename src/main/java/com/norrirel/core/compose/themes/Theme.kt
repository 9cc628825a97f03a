/*
 * Builds the app's Material 3 theme from two user settings: a light/dark/other style string and an
 * accent id. The style picks one of two private palette builders, each filling every colour role
 * from fixed md_theme_* values and taking only primary from the accent. The chosen scheme, with
 * shapes and typography, is handed to MaterialTheme for the content. After that call, the same
 * composition styles the host activity's window: the status bar icon mode and the navigation bar
 * colour.
 */
package com.norrirel.core.compose.themes

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import com.norrirel.core.common.utils.findActivity
import com.norrirel.core.common.utils.setLightStatusBars

/**
 * Light scheme for NorrirelAppTheme. Only primary varies; all other roles are fixed md_theme_light_*
 * values.
 */
private fun lightColorsPalette(primary: Color) = lightColorScheme(
    primary = primary,
    onPrimary = md_theme_light_onPrimary,
    primaryContainer = md_theme_light_primaryContainer,
    onPrimaryContainer = md_theme_light_onPrimaryContainer,
    inversePrimary = md_theme_light_inversePrimary,
    background = md_theme_light_background,
    onBackground = md_theme_light_onBackground,
    surface = md_theme_light_surface,
    onSurface = md_theme_light_onSurface,
    surfaceVariant = md_theme_light_surfaceVariant,
    onSurfaceVariant = md_theme_light_onSurfaceVariant,
    surfaceTint = md_theme_light_surfaceTint,
    inverseSurface = md_theme_light_inverseSurface,
    inverseOnSurface = md_theme_light_inverseOnSurface,
    error = md_theme_light_error,
    onError = md_theme_light_onError,
    errorContainer = md_theme_light_errorContainer,
    onErrorContainer = md_theme_light_onErrorContainer,
    outline = md_theme_light_outline,
    outlineVariant = md_theme_light_outlineVariant,
    scrim = md_theme_light_scrim,
    surfaceBright = md_theme_light_surfaceBright,
    surfaceContainer = md_theme_light_surfaceContainer,
    surfaceContainerHigh = md_theme_light_surfaceContainerHigh,
    surfaceContainerHighest = md_theme_light_surfaceContainerHighest,
    surfaceContainerLow = md_theme_light_surfaceContainerLow,
    surfaceContainerLowest = md_theme_light_surfaceContainerLowest,
    surfaceDim = md_theme_light_surfaceDim,
)


/**
 * Dark counterpart of lightColorsPalette. It lists the same roles filled from md_theme_dark_*
 * values, with the accent again used only as primary.
 */
private fun darkColorsPalette(primary: Color) = darkColorScheme(
    primary = primary,
    onPrimary = md_theme_dark_onPrimary,
    primaryContainer = md_theme_dark_primaryContainer,
    onPrimaryContainer = md_theme_dark_onPrimaryContainer,
    inversePrimary = md_theme_dark_inversePrimary,
    background = md_theme_dark_background,
    onBackground = md_theme_dark_onBackground,
    surface = md_theme_dark_surface,
    onSurface = md_theme_dark_onSurface,
    surfaceVariant = md_theme_dark_surfaceVariant,
    onSurfaceVariant = md_theme_dark_onSurfaceVariant,
    surfaceTint = md_theme_dark_surfaceTint,
    inverseSurface = md_theme_dark_inverseSurface,
    inverseOnSurface = md_theme_dark_inverseOnSurface,
    error = md_theme_dark_error,
    onError = md_theme_dark_onError,
    errorContainer = md_theme_dark_errorContainer,
    onErrorContainer = md_theme_dark_onErrorContainer,
    outline = md_theme_dark_outline,
    outlineVariant = md_theme_dark_outlineVariant,
    scrim = md_theme_dark_scrim,
    surfaceBright = md_theme_dark_surfaceBright,
    surfaceContainer = md_theme_dark_surfaceContainer,
    surfaceContainerHigh = md_theme_dark_surfaceContainerHigh,
    surfaceContainerHighest = md_theme_dark_surfaceContainerHighest,
    surfaceContainerLow = md_theme_dark_surfaceContainerLow,
    surfaceContainerLowest = md_theme_dark_surfaceContainerLowest,
    surfaceDim = md_theme_dark_surfaceDim,
)

/**
 * Wraps content in the app theme. accentColor is matched against ColorAccentThemeStyle ids rather
 * than used as a raw colour. For example, themeStyle "dark" with an id matching no entry yields
 * the dark palette whose primary is COLOR_1's code.
 */
@Composable
fun NorrirelAppTheme(
    accentColor: Int,
    themeStyle: String,
    content: @Composable () -> Unit
) {
    // Matching is exact and case-sensitive. Any string other than "light" or "dark", such as
    // "Dark" or "system", follows the device setting through isSystemInDarkTheme.
    val darkTheme: Boolean = when (themeStyle) {
        "light" -> false
        "dark" -> true
        else -> isSystemInDarkTheme()
    }
    // An unknown accentColor falls back to COLOR_1. In both modes only primary follows the accent, and
    // every other color role comes from the fixed palette.
    val colors = if (darkTheme) darkColorsPalette(
        primary = ColorAccentThemeStyle.entries.find { it.id == accentColor }?.code ?: ColorAccentThemeStyle.COLOR_1.code
    ) else lightColorsPalette(
        primary = ColorAccentThemeStyle.entries.find { it.id == accentColor }?.code ?: ColorAccentThemeStyle.COLOR_1.code
    )
    // Supplies this scheme, shapes and the typography defined alongside this file to everything
    // inside content.
    MaterialTheme(
        colorScheme = colors,
        shapes = shapes,
        typography = typography,
        content = content
    )

    // window is null when findActivity returns null; then both window updates below are skipped.
    val window = LocalContext.current?.findActivity()?.window

    // The flag is true for the light theme and false for the dark one, so it always mirrors the
    // chosen palette.
    window?.let { setLightStatusBars(it, !darkTheme) }

    // The navigation bar takes the scheme's surfaceBright as an ARGB int, so it switches with
    // light and dark mode. Both window writes sit directly in the composable body and run again on
    // every recomposition of this function.
    window?.navigationBarColor = colors.surfaceBright.toArgb()
}
