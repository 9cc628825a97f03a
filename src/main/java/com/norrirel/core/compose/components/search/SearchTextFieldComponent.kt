/*
 * Renders a single-line search input as a rounded 40dp bar with a search icon, a placeholder while
 * empty, and an optional trailing spinner. The text is owned by the caller: each edit goes to
 * onSearch, and the field shows only the text passed in, so the caller must feed the new value
 * back or typing appears to do nothing.
 */
package com.norrirel.core.compose.components.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.R
import com.norrirel.core.compose.components.base.loading.CircleLoading
import com.norrirel.core.compose.icons.vectorIconSearch

@Composable
fun SearchTextFieldComponent(
    text: String,
    modifier: Modifier,
    isLoading: Boolean = false,
    onSearch: (String) -> Unit,
) {
    // onValueChange stores nothing locally, so every keystroke, including clearing the field to an
    // empty string, reaches onSearch directly.
    BasicTextField(
        value = text,
        onValueChange = { value -> onSearch(value) },
        modifier = modifier,
        textStyle = MaterialTheme.typography.bodyMedium.copy(
            color = MaterialTheme.colorScheme.onSurface
        ),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences
        ),
        singleLine = true,
        maxLines = 1,
        cursorBrush = Brush.verticalGradient(
            listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.primary)
        ),
        decorationBox = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .background(MaterialTheme.colorScheme.surfaceContainerLow)
                    .padding(start = 12.dp, end = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Image(
                    imageVector = vectorIconSearch(color = MaterialTheme.colorScheme.outline),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp),
                )
                Spacer(modifier = Modifier.width(4.dp))
                // weight(1f) gives this Box all width left between the icon and the trailing area.
                // The placeholder and the inner field share the Box, so the placeholder sits under
                // the cursor.
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                    if (text.isEmpty()) {
                        Text(
                            text = stringResource(id = R.string.text_search),
                            color = MaterialTheme.colorScheme.outline,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    // it() is the actual editable text supplied by BasicTextField; without this
                    // call nothing is shown or editable.
                    it()
                }
                Spacer(modifier = Modifier.width(4.dp))
                // When isLoading is false no spinner is drawn, but the spacer before it still
                // keeps 4dp at the end.
                if (isLoading) {
                    CircleLoading(
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
        }
    )
}
