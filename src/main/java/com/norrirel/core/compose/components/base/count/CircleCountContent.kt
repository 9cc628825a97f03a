/*
 * Shows a small circular badge with the count behind a plus sign, such as +3 for count 3, placed
 * by the caller's modifier.
 */
package com.norrirel.core.compose.components.base.count

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CircleCountContent(
    modifier: Modifier,
    count: Int
) {
    // The caller's modifier comes first in the chain, ahead of the fixed 16 dp size, circle fill,
    // 1 dp border and 2 dp inner padding.
    Box(
        modifier = modifier
            .size(16.dp)
            .background(MaterialTheme.colorScheme.surfaceContainerLow, CircleShape)
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.surfaceContainerHigh,
                shape = CircleShape
            )
            .padding(2.dp),
        contentAlignment = Alignment.Center
    ) {
        // The text gets the 12 dp left after padding. At 8 sp, a long count such as +1000 is kept
        // to one line with an ellipsis rather than growing the badge.
        Text(
            text = "+$count",
            color = MaterialTheme.colorScheme.outline,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 8.sp,
                textAlign = TextAlign.Center
            )
        )
    }
}
