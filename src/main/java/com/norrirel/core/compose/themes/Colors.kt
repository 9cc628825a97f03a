/*
 * Defines fixed ARGB colors for a light and a dark Material 3 palette, named by color role, plus
 * four priority colors and a seed color. Every value has full alpha (FF). The constants are
 * top-level and immutable, so each is read directly by name.
 */
package com.norrirel.core.compose.themes

import androidx.compose.ui.graphics.Color

/**
 * Light and dark share this primary value, and seed and ServiceColors.colorServiceTask use it too,
 * so changing the brand color means editing each of these.
 */
val md_theme_light_primary = Color(0xFF6C78F4)
val md_theme_light_onPrimary = Color(0xFFFFFFFF)
val md_theme_light_primaryContainer = Color(0xFFD5D8FA)
val md_theme_light_onPrimaryContainer = Color(0xFF242629)
val md_theme_light_error = Color(0xFFFF4D4F)
val md_theme_light_errorContainer = Color(0xFFFFD0CC)
val md_theme_light_onError = Color(0xFFFFFFFF)
val md_theme_light_onErrorContainer = Color(0xFFFF4D4F)
val md_theme_light_background = Color(0xFFFFFFFF)
val md_theme_light_onBackground = Color(0xFF1B1B1F)
/**
 * surface and surfaceContainerLow share F8F8FB, and surfaceDim matches surfaceContainer, so each
 * of these pairs renders identically.
 */
val md_theme_light_surface = Color(0xFFF8F8FB)
val md_theme_light_surfaceContainer = Color(0xFFEDEDF5)
val md_theme_light_surfaceContainerLowest = Color(0xFFFFFFFF)
val md_theme_light_surfaceContainerLow = Color(0xFFF8F8FB)
val md_theme_light_surfaceBright = Color(0xFFFFFFFF)
val md_theme_light_surfaceDim = Color(0xFFEDEDF5)
val md_theme_light_surfaceContainerHigh = Color(0xFFE5E7EE)
val md_theme_light_surfaceContainerHighest = Color(0xFFCACAD2)
val md_theme_light_onSurface = Color(0xFF242629)
val md_theme_light_surfaceVariant = Color(0xFFE3E1EC)
val md_theme_light_onSurfaceVariant = Color(0xFF60636C)
val md_theme_light_outline = Color(0xFFACB1C2)
val md_theme_light_inverseOnSurface = Color(0xFFFFFFFF)
val md_theme_light_inverseSurface = Color(0xFF242629)
/**
 * inversePrimary and surfaceTint swap with the dark palette's: light inversePrimary BDC2FF is dark
 * surfaceTint, and light surfaceTint 4450CB is dark inversePrimary.
 */
val md_theme_light_inversePrimary = Color(0xFFBDC2FF)
val md_theme_light_shadow = Color(0xFF000000)
val md_theme_light_surfaceTint = Color(0xFF4450CB)
val md_theme_light_outlineVariant = Color(0xFFCACAD2)
val md_theme_light_scrim = Color(0xFF000000)

val md_theme_dark_primary = Color(0xFF6C78F4)
val md_theme_dark_onPrimary = Color(0xFFFFFFFF)
val md_theme_dark_primaryContainer = Color(0xFF3A3F66)
val md_theme_dark_onPrimaryContainer = Color(0xFFFFFFFF)
val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_errorContainer = Color(0xFF5F3133)
val md_theme_dark_onError = Color(0xFFFFFFFF)
/**
 * onErrorContainer keeps the light palette's error red FF4D4F, while dark error itself is the
 * paler FFB4AB.
 */
val md_theme_dark_onErrorContainer = Color(0xFFFF4D4F)
/**
 * background, surfaceContainer and surfaceBright share 383A3F in the dark palette.
 */
val md_theme_dark_background = Color(0xFF383A3F)
val md_theme_dark_onBackground = Color(0xFFE4E1E6)
val md_theme_dark_surface = Color(0xFF2F3136)
val md_theme_dark_onSurface = Color(0xFFF8F8FB)
val md_theme_dark_surfaceContainer = Color(0xFF383A3F)
val md_theme_dark_surfaceContainerLowest = Color(0xFF242629)
val md_theme_dark_surfaceContainerLow = Color(0xFF2F3136)
val md_theme_dark_surfaceBright = Color(0xFF383A3F)
val md_theme_dark_surfaceDim = Color(0xFF242629)
val md_theme_dark_surfaceContainerHigh = Color(0xFF60636C)
val md_theme_dark_surfaceContainerHighest = Color(0xFF93969F)
val md_theme_dark_surfaceVariant = Color(0xFF46464F)
val md_theme_dark_onSurfaceVariant = Color(0xFFCACAD2)
val md_theme_dark_outline = Color(0xFFACB1C2)
val md_theme_dark_inverseOnSurface = Color(0xFF1B1B1F)
val md_theme_dark_inverseSurface = Color(0xFFE4E1E6)
val md_theme_dark_inversePrimary = Color(0xFF4450CB)
val md_theme_dark_shadow = Color(0xFF000000)
val md_theme_dark_surfaceTint = Color(0xFFBDC2FF)
val md_theme_dark_outlineVariant = Color(0xFF93969F)
val md_theme_dark_scrim = Color(0xFF000000)

/**
 * Priority colors stand outside both palettes: one constant per level, the same whichever theme is
 * active.
 */
val md_theme_color_priority_low = Color(0xFF00A12D)
val md_theme_color_priority_middle = Color(0xFFFFDB20)
val md_theme_color_priority_high = Color(0xFFF46C6C)
val md_theme_color_priority_flozen = Color(0xFF93C3D8)

val seed = Color(0xFF6C78F4)
