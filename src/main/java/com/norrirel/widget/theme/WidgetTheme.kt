/*
 * Builds the color set a Glance widget draws with and hands it down through a composition local.
 * GlanceAppTheme maps a theme id to an accent color, picks the dark or light builder and provides
 * the result to its content, while a read of LocalColorProviders outside such a call gets the
 * default light set built from md_theme_light_primary. Both builders fill the same slots: only
 * primary comes from the argument, the rest are fixed constants per mode.
 */
package com.norrirel.widget.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.glance.unit.ColorProvider
import com.norrirel.core.compose.themes.*

var LocalColorProviders: ProvidableCompositionLocal<ColorProviders> =
    staticCompositionLocalOf { lightThemeColorProviders(md_theme_light_primary) }

/**
 * Wrap widget content in this so LocalColorProviders reads match the given mode and accent;
 * themeId is matched against ColorAccentThemeStyle ids.
 */
@Composable
fun GlanceAppTheme(isDarkTheme: Boolean, themeId: Int, content: @Composable () -> Unit) {
    // An id with no matching entry, such as a stale or unset value, falls back to COLOR_1 instead
    // of failing.
    val primaryColor = ColorAccentThemeStyle.values().find { it.id == themeId } ?: ColorAccentThemeStyle.COLOR_1
    // The providers are rebuilt only when the accent color or dark mode changes.
    val colorProviders = remember(primaryColor.code, isDarkTheme) {
        if (isDarkTheme) darkThemeColorProviders(primaryColor.code) else lightThemeColorProviders(primaryColor.code)
    }

    // The providers are supplied to this widget's tree only, so content reads the providers built
    // from this call's theme and accent.
    CompositionLocalProvider(
        LocalColorProviders provides colorProviders,
        content = content
    )
}

/**
 * The four priority colors are the same constants in both modes, each drawn at 6% opacity, so they
 * read as faint tints over the surface.
 */
fun darkThemeColorProviders(primary: Color) = ColorProviders(
    primary = ColorProvider(primary),
    onPrimary = ColorProvider(md_theme_dark_onPrimary),
    onSurface = ColorProvider(md_theme_dark_onSurface),
    surfaceBright = ColorProvider(md_theme_dark_surfaceBright),
    surfaceVariant = ColorProvider(md_theme_dark_surfaceVariant),
    onSurfaceVariant = ColorProvider(md_theme_dark_onSurfaceVariant),
    surfaceContainerHigh = ColorProvider(md_theme_dark_surfaceContainerHigh),
    surfaceContainerLow = ColorProvider(md_theme_dark_surfaceContainerLow),
    outline = ColorProvider(md_theme_dark_outline),
    error = ColorProvider(md_theme_dark_onError),
    colorLow = ColorProvider(md_theme_color_priority_low.copy(alpha = 0.06f)),
    colorMiddle = ColorProvider(md_theme_color_priority_middle.copy(alpha = 0.06f)),
    colorHigh = ColorProvider(md_theme_color_priority_high.copy(alpha = 0.06f)),
    colorFlozen = ColorProvider(md_theme_color_priority_flozen.copy(alpha = 0.06f)),
)

/**
 * Mirrors darkThemeColorProviders slot for slot with the light constants, so content can switch
 * modes without checking for missing colors.
 */
fun lightThemeColorProviders(primary: Color) = ColorProviders(
    primary = ColorProvider(primary),
    onPrimary = ColorProvider(md_theme_light_onPrimary),
    onSurface = ColorProvider(md_theme_light_onSurface),
    surfaceBright = ColorProvider(md_theme_light_surfaceBright),
    surfaceVariant = ColorProvider(md_theme_light_surfaceVariant),
    onSurfaceVariant = ColorProvider(md_theme_light_onSurfaceVariant),
    surfaceContainerHigh = ColorProvider(md_theme_light_surfaceContainerHigh),
    surfaceContainerLow = ColorProvider(md_theme_light_surfaceContainerLow),
    outline = ColorProvider(md_theme_light_outline),
    error = ColorProvider(md_theme_light_onError),
    colorLow = ColorProvider(md_theme_color_priority_low.copy(alpha = 0.06f)),
    colorMiddle = ColorProvider(md_theme_color_priority_middle.copy(alpha = 0.06f)),
    colorHigh = ColorProvider(md_theme_color_priority_high.copy(alpha = 0.06f)),
    colorFlozen = ColorProvider(md_theme_color_priority_flozen.copy(alpha = 0.06f)),
)
