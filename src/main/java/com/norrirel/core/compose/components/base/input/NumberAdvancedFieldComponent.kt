/*
 * Draws a single-line numeric input whose text and selection are owned by the caller: the field
 * always shows `inputText`, and each edit goes back through `onValueChange`, so nothing changes
 * until the caller passes a new value in. The decoration box wraps the raw `BasicTextField` in a
 * rounded 40dp themed background and overlays a hint while the text is empty. The decimal keyboard
 * default only picks the on-screen keyboard.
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
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * Base number text field.
 */
@Composable
fun NumberAdvancedFieldComponent(
    modifier: Modifier = Modifier,
    hint: String,
    inputText: TextFieldValue,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Decimal),
    enable: Boolean = true,
    onValueChange: (TextFieldValue) -> Unit,
) {

    // Remembered so the same source survives recompositions; `BasicTextField` reports its focus
    // and press interactions through it.
    val interactionSource = remember { MutableInteractionSource() }

    // Hint and entered text share `labelMedium` sizing and differ only in colour, so swapping one
    // for the other does not shift the layout.
    val textStyle = MaterialTheme.typography.labelMedium.copy(
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )

    // The cursor brush is a gradient of two identical colours, which paints a solid primary
    // cursor.
    BasicTextField(
        value = inputText,
        onValueChange = { value -> onValueChange(value) },
        modifier = modifier,
        enabled = enable,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        maxLines = 1,
        interactionSource = interactionSource,
        cursorBrush = Brush.verticalGradient(
            listOf(
                MaterialTheme.colorScheme.primary,
                MaterialTheme.colorScheme.primary
            )
        ),
        decorationBox = { innerTextField ->
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(top = 1.dp, bottom = 1.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .background(MaterialTheme.colorScheme.surfaceContainerLow)
                    .padding(start = 12.dp, end = 12.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The check reads the caller's `inputText`, not the field's own state, so the hint
                // shows for "" and hides for "0".
                if (inputText.text.isEmpty()) {
                    Text(
                        text = hint,
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // Drawn after the hint inside the same `CenterStart` Box, so the cursor and typed
                // text sit on top of the hint's start.
                innerTextField()
            }
        },
    )

}
