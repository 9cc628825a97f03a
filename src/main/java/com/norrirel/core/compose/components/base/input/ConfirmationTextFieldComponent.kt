/*
 * Renders a compact single-line text input whose caller owns the text: edits are passed out
 * through onValueChange and the field shows whatever inputText comes back. One interaction source
 * is shared by the field and the focus state, and that state drives both the background colour and
 * whether a close icon appears next to the text. The hint sits under the editable text and shows
 * only while inputText is empty.
 */
package com.norrirel.core.compose.components.base.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.norrirel.core.compose.icons.vectorIconClose

/**
 * The function is stateless, so if the caller does not store and pass back the value from
 * onValueChange, typing has no visible effect.
 */
@Composable
fun ConfirmationTextFieldComponent(
    hint: String,
    inputText: String,
    isError: Boolean = false,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
    onRemove: () -> Unit = {}
) {
    // Remembering the source keeps the same instance across recompositions, so the focus state
    // collected from it keeps following this field.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // The cursor brush is a vertical gradient between two identical primary colours, so it draws
    // as solid primary.
    BasicTextField(
        value = inputText,
        onValueChange = onValueChange,
        enabled = enabled,
        interactionSource = interactionSource,
        textStyle = MaterialTheme.typography.labelMedium.copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant
        ),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),

        singleLine = true, maxLines = 1,
        cursorBrush =  Brush.verticalGradient(
            listOf(
                MaterialTheme.colorScheme.primary,
                MaterialTheme.colorScheme.primary
            )
        ),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .padding(top = 1.dp, bottom = 1.dp)
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clip(MaterialTheme.shapes.medium)
                        .background(
                            when {
                                // Focus is checked first, so it overrides the error state. With
                                // isError true and the field focused, the background is
                                // surfaceContainerLow; errorContainer shows only when the field is
                                // unfocused and in error.
                                isFocused -> MaterialTheme.colorScheme.surfaceContainerLow
                                !isError -> Color.Transparent
                                else -> MaterialTheme.colorScheme.errorContainer
                            }
                        )
                        .padding(start = 8.dp, end = 6.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The hint and the inner field share this Box, so the hint is drawn beneath
                    // the text and disappears as soon as the first character is entered.
                    if (inputText.isEmpty()) {
                        Text(
                            text = hint,
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.labelMedium
                        )
                    }

                    // Calling innerTextField here places the editable text inside the styled box.
                    innerTextField()
                }

                // The icon only calls onRemove, which does nothing by default, and it does not
                // clear inputText itself. Clipping before clickable keeps the ripple inside the
                // shape, and padding after clickable keeps a 32dp touch target around a 24dp icon
                // (32 − 2×4).
                if (isFocused) {
                    Image(
                        imageVector = vectorIconClose(
                            color = MaterialTheme.colorScheme.outline
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(32.dp)
                            .clip(MaterialTheme.shapes.medium)
                            .clickable(onClick = onRemove)
                            .padding(4.dp)
                    )
                }
            }
        }
    )
}
