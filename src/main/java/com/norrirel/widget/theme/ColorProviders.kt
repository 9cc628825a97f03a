/*
 * Groups the Glance color providers a widget theme exposes: primary, surface, outline and error
 * roles, plus colorLow, colorMiddle, colorHigh and colorFlozen.
 */
package com.norrirel.widget.theme

import androidx.glance.unit.ColorProvider

data class ColorProviders(
    val primary: ColorProvider,
    val onPrimary: ColorProvider,
    val onSurface: ColorProvider,
    val surfaceBright: ColorProvider,
    val surfaceVariant: ColorProvider,
    val onSurfaceVariant: ColorProvider,
    val surfaceContainerHigh: ColorProvider,
    val surfaceContainerLow: ColorProvider,
    val outline: ColorProvider,
    val error: ColorProvider,
    val colorLow: ColorProvider,
    val colorMiddle: ColorProvider,
    val colorHigh: ColorProvider,
    val colorFlozen: ColorProvider,
)
