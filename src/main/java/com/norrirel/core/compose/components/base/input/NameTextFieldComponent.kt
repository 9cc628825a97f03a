/*
 * Renders a one-line text input whose text is owned by the caller: the current value comes in as
 * inputText, and each edit is sent back through onValueChange. A remembered interaction source
 * tracks focus, and the focus state switches the field's background. A hint is drawn under the
 * text while the input is empty.
 */
package com.norrirel.core.compose.components.base.input

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

@Composable
fun NameTextFieldComponent(
    hint: String,
    inputText: String,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    // Remembered so the same source survives recomposition; passing it to BasicTextField is what
    // lets focus events reach collectIsFocusedAsState.
    val interactionSource = remember { MutableInteractionSource() }
    // Read inside decorationBox, so gaining or losing focus recomposes the background.
    val isActive by interactionSource.collectIsFocusedAsState()
    // The cursor brush is a vertical gradient between two identical primary colors, so it draws a
    // solid cursor.
    BasicTextField(
        value = inputText,
        onValueChange = onValueChange,
        enabled = enabled,
        singleLine = true,
        maxLines = 1,
        interactionSource = interactionSource,
        textStyle = MaterialTheme.typography.labelMedium.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences,
        ),
        cursorBrush = Brush.verticalGradient(
            listOf(
                MaterialTheme.colorScheme.primary,
                MaterialTheme.colorScheme.primary,
            ),
        ),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .padding(vertical = 1.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .background(
                        if (isActive) {
                            // The background is highlighted only while the field has focus.
                            MaterialTheme.colorScheme.surfaceContainerLow
                        } else {
                            // Unfocused, the field shows whatever lies behind it.
                            Color.Transparent
                        },
                    )
                    .padding(start = 8.dp, end = 6.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The hint sits in the same Box at CenterStart, so it lines up with where typed
                // text begins; it disappears on the first character.
                if (inputText.isEmpty()) {
                    Text(
                        text = hint,
                        color = MaterialTheme.colorScheme.outline,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                // Drawn after the hint, so the cursor appears on top of it; decorationBox must
                // call innerTextField exactly once.
                innerTextField()
            }
        },
    )
}
