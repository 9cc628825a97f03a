/*
 * Draws a multi-line text input as a rounded, tinted box at least 100dp tall, with a hint shown
 * while it is empty. The caller owns the text: `BasicTextField` shows only `inputText` and hands
 * each edit to `onValueChange`, so the caller must write that value back into `inputText` or
 * typing has no visible effect.
 */
package com.norrirel.core.compose.components.base.input

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

@Composable
fun InputTextAreaFieldComponent(
    modifier: Modifier = Modifier,
    hint: String,
    inputText: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit
) {

    val textStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface)
    val keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Sentences
    )
    // `cursorBrush` takes a `Brush`, so a vertical gradient between two equal colors gives a
    // cursor of solid primary color.
    val brush = Brush.verticalGradient(
        listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary)
    )

    // The caller's `modifier` goes on the text field itself, while the decoration `Box` below sets
    // the full width, minimum height, clip, background and inner padding.
    BasicTextField(
        value = inputText,
        onValueChange = { value -> onValueChange(value) },
        enabled = enabled,
        modifier = modifier,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        cursorBrush = brush,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 100.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .background(MaterialTheme.colorScheme.surfaceContainerLow)
                    .padding(12.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The hint is placed in the same top-start `Box` as the text, so it sits where
                // typed text begins and goes away once `inputText` has any character.
                if (inputText.isEmpty()) {
                    Text(
                        text = hint,
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                // `innerTextField` must be called once inside `decorationBox`; without it, no
                // editable text or cursor is drawn.
                innerTextField()
            }
        }
    )
}
