/*
 * Exposes the ColorProviders given by LocalColorProviders in the current composition.
 */
package com.norrirel.widget.theme

import androidx.compose.runtime.Composable

object GlanceAppTheme {
    val colors: ColorProviders
        @Composable
        get() = LocalColorProviders.current
}
