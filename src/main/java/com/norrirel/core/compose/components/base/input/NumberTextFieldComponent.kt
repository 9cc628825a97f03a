/*
 * Renders a single-line text field whose text is owned by the caller: it shows inputText and
 * passes each edit to onValueChange, without filtering or checking the characters. By default the
 * keyboard is set to decimal. A decoration box draws a 40dp rounded, filled container and shows a
 * hint while the text is empty.
 */
package com.norrirel.core.compose.components.base.input

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * A caller that passes its own options replaces the default, including the decimal keyboard type.
 */
@Composable
fun NumberTextFieldComponent(
    modifier: Modifier = Modifier,
    hint: String,
    inputText: String,
    options: KeyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // The field shows only what the caller passes back in inputText, so if onValueChange does not
    // update that state, typing has no visible effect.
    BasicTextField(
        value = inputText,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = MaterialTheme.typography.labelMedium.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant
        ),
        keyboardOptions = options,
        singleLine = true,
        interactionSource = interactionSource,
        cursorBrush = Brush.verticalGradient(
            listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary)
        ),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(top = 1.dp, bottom = 1.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .background(MaterialTheme.colorScheme.surfaceContainerLow)
                    .padding(start = 12.dp, end = 12.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The check uses the inputText parameter, so even a single space hides the hint.
                if (inputText.isEmpty()) {
                    Text(
                        text = hint,
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }

                // Drawn after the hint, so in the Box it sits on top of it, and both start at the
                // same left edge.
                innerTextField()
            }
        }

    )
}
