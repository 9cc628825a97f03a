/*
 * Builds a single-line text field from BasicTextField with its own decoration, so its look comes
 * from the theme colors and shapes rather than from Material's TextField. The caller owns the
 * text: value comes in and every edit goes out through onValueChange, and nothing is stored here.
 * transformation changes only what is drawn, for example masking characters, while value and
 * onValueChange keep the raw text.
 */
package com.norrirel.core.compose.components.base.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Stateless one-line field on a filled 40 dp box; the hint shows while value is empty, and isError
 * outlines the box in the error color.
 */
@Composable
fun InputTextFieldComponent(
    modifier: Modifier = Modifier,
    transformation: VisualTransformation = VisualTransformation.None,
    hint: String,
    value: String,
    enabled: Boolean = true,
    isError: Boolean = false,
    onValueChange: (String) -> Unit
) {
    // Text color and cursor color come from the theme, so the caller can change the layout through
    // modifier but not these colors.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        singleLine = true,
        visualTransformation = transformation,
        textStyle = MaterialTheme.typography.bodyMedium.copy(color = MaterialTheme.colorScheme.onSurface),
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .background(MaterialTheme.colorScheme.surfaceContainerLow)
                    .then(if (isError) Modifier.border(1.dp, MaterialTheme.colorScheme.error, MaterialTheme.shapes.medium) else Modifier)
                    .padding(horizontal = 12.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The hint sits in the same Box under innerTextField and is checked against the
                // raw value. It disappears with the first typed character and comes back when the
                // text is cleared to empty.
                if (value.isEmpty()) {
                    Text(text = hint, color = MaterialTheme.colorScheme.outline, style = MaterialTheme.typography.bodyMedium)
                }
                // BasicTextField expects innerTextField to be called exactly once inside
                // decorationBox; without this call the editable text is not shown.
                innerTextField()
            }
        }
    )
}
