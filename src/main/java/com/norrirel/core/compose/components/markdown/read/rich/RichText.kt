/*
 * Exposes two composable wrappers as function-typed values: one merges a text style into the
 * current one, the other sets the content color.
 */
package com.norrirel.core.compose.components.markdown.read.rich

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

internal val RichTextStyleProvider: @Composable (TextStyle, @Composable () -> Unit) -> Unit =
    { textStyle, content ->
        ProvideTextStyle(textStyle, content)
    }

internal val RichTextContentColor: @Composable (Color, @Composable () -> Unit) -> Unit =
    { color, content ->
        CompositionLocalProvider(LocalContentColor provides color) {
            content()
        }
    }
