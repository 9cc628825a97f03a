/*
 * Draws a fixed 48 dp Material button whose content is either a loading indicator or an optional
 * icon followed by one line of text. The caller's two colors fill both the enabled and the
 * disabled slots, with the disabled pair at half alpha, so a disabled button keeps its hue.
 * isLoading does not disable the button. It only drops the click and swaps the content, while
 * enabled alone decides the dimmed look.
 */
package com.norrirel.core.compose.components.base.button

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.loading.CircleLoading

/**
 * 48 dp button with an optional icon before the text; while isLoading it shows the loading dots
 * instead and takes no taps.
 */
@Composable
fun ButtonMediumComponent(
    isLoading: Boolean = false,
    icon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    onClick: () -> Unit
) {
    // The click is wrapped so that a tap during loading is ignored even though the button still
    // draws as enabled.
    Button(
        onClick = { if (!isLoading) onClick() },
        enabled = enabled,
        modifier = modifier.height(48.dp),
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = textColor,
            disabledContainerColor = backgroundColor.copy(alpha = 0.5f),
            disabledContentColor = textColor.copy(alpha = 0.5f)
        )
    ) {
        // The indicator uses textColor, so it stays readable on backgroundColor. At 24 dp it fits
        // inside the 48 dp height.
        if (isLoading) {
            CircleLoading(modifier = Modifier.size(24.dp), color = textColor)
        } else {
            // The 8 dp gap is added only together with an icon, so a text-only button has no
            // leading space.
            if (icon != null) {
                icon()
                Spacer(modifier = Modifier.width(8.dp))
            }
            // One line only: long text is cut off rather than growing past the fixed 48 dp height.
            Text(
                text = text,
                style = MaterialTheme.typography.labelLarge,
                color = textColor,
                maxLines = 1
            )
        }
    }
}
