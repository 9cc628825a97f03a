/*
 * Places a one-line title above a multi-line text input inside the caller's Column, with an 8.dp
 * gap between them. The component keeps no state of its own. The shown text comes from inputText
 * and each edit goes to onValueChange, so the caller must store the new value or typing has no
 * visible effect.
 */
package com.norrirel.core.compose.components.base.inputTitle

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.components.base.input.InputTextAreaFieldComponent

@Composable
fun ColumnScope.InputFieldDescriptionWithHeaderComponent(
    modifier: Modifier,
    enabled: Boolean,
    inputText: String,
    hint: String,
    title: String,
    onValueChange: (String) -> Unit
){
    // The caller's modifier styles only the title. The Spacer and the text area do not receive it.
    Text(
        title,
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = modifier,
        style = MaterialTheme.typography.labelMedium
    )
    Spacer(modifier = Modifier.height(8.dp))
    InputTextAreaFieldComponent(
        hint = hint,
        inputText = inputText,
        enabled = enabled,
        onValueChange = onValueChange
    )

}
