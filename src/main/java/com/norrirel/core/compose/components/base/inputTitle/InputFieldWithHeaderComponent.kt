/*
 * Shows a one-line, ellipsized title, an 8.dp gap and a single-line text field. The text, the
 * enabled flag, the visual transformation and each edit are passed straight through to the field.
 * Unlike the description variant, this function is not a ColumnScope extension, so how its three
 * children are arranged depends on the layout the caller places it in.
 */
package com.norrirel.core.compose.components.base.inputTitle

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.base.input.InputTextFieldComponent

@Composable
fun InputFieldWithHeaderComponent(
    modifier: Modifier = Modifier,
    transformation: VisualTransformation = VisualTransformation.None,
    enabled: Boolean,
    inputText: String,
    hint: String,
    title: String,
    onValueChange: (String) -> Unit
){
    // The modifier parameter lands on the title only, not on the field or on the group as a whole.
    Text(
        title,
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = modifier,
        style = MaterialTheme.typography.labelMedium
    )
    Spacer(modifier = Modifier.height(8.dp))
    // enabled reaches only the field. The title Text never reads it.
    InputTextFieldComponent(
        transformation = transformation,
        hint = hint,
        value = inputText,
        enabled = enabled,
        onValueChange = onValueChange
    )
}
