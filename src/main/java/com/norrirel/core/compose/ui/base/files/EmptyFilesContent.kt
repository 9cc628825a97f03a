/*
 * Shows an empty-state placeholder: a fixed-size illustration above a caller-supplied message,
 * stacked and centered in whatever space the parent gives. The text is the only input, so callers
 * pick the wording for each empty screen.
 */
package com.norrirel.core.compose.ui.base.files

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.illustrations.vectorIllustrationEmptyFiles

@Composable
fun EmptyFilesContent(
    text: String,
) {
    // Fills all available space and centers on both axes, so the group sits in the middle of the
    // parent.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The content description is null, so accessibility services skip the illustration as
        // decorative and read only the message below.
        Image(
            imageVector = vectorIllustrationEmptyFiles(),
            contentDescription = null,
            modifier = Modifier
                .width(188.dp)
                .height(100.dp)
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Text is centered so that wrapped multi-line messages stay aligned under the
        // illustration.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.outline,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
