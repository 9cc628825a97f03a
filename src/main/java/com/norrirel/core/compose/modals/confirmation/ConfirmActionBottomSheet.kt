/*
 * Shows a bottom sheet that asks the user to confirm an action: a description, then an apply
 * button calling onApplyListener and an alternative button calling onDissmisListener.
 * getDescriptionConfirmAction builds a bold span that a caller can attach to the description's
 * AnnotatedString to highlight a name.
 */
package com.norrirel.core.compose.modals.confirmation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent

@Composable
fun ConfirmActionBottomSheet(
    titleHeader: String,
    description: AnnotatedString,
    titleApply: String,
    titleAlternative: String,
    onApplyListener: () -> Unit,
    onDissmisListener: () -> Unit
) {
    // The dismiss callback goes both to BaseBottomSheet and to the alternative button, so both
    // report through the same listener.
    BaseBottomSheet(titleHeader, false, { onDissmisListener() }) {
        // Padding is set on start, top and end only; no bottom padding is added here.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
        ) {
            Text(
                text = description,
                modifier = Modifier
                    .fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Both buttons are fixed as enabled and not loading, so each tap calls its listener
            // directly; primary colours set this one apart from the alternative.
            ButtonMediumComponent(
                isLoading = false,
                enabled = true,
                modifier = Modifier,
                text = titleApply,
                backgroundColor = MaterialTheme.colorScheme.primary,
                textColor = MaterialTheme.colorScheme.onPrimary,
                onClick = { onApplyListener() }
            )
            Spacer(modifier = Modifier.height(8.dp))

            ButtonMediumComponent(
                isLoading = false,
                enabled = true,
                modifier = Modifier,
                text = titleAlternative,
                backgroundColor = MaterialTheme.colorScheme.surfaceContainerLow,
                textColor = MaterialTheme.colorScheme.onSurface,
                onClick = { onDissmisListener() }
            )
        }
    }
}

// Bold span over the first occurrence of name inside description.
fun getDescriptionConfirmAction(name: String, description: String): List<AnnotatedString.Range<SpanStyle>> {
    // Expects name to occur in description. For example, name "Bob" in "Delete Bob?" gives start 7
    // and end 10. An empty name matches at index 0 and yields an empty range.
    val firstIndex = description.indexOf(name)
    return listOf(
        AnnotatedString.Range(
            SpanStyle(fontWeight = FontWeight.Bold),
            start = firstIndex,
            end = firstIndex + name.length
        ),
    )
}
