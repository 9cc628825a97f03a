/*
 * Shows an empty state for comments: a themed illustration above a centered message, stacked in
 * the middle of all available space. The illustration's colors come from the current Material
 * color scheme, so it follows theme changes.
 */
package com.norrirel.core.compose.ui.base.comments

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
import com.norrirel.core.compose.icons.illustrations.vectorIllustrationEmptyComments

/**
 * The text appears below the illustration, centered and in the outline color.
 */
@Composable
fun EmptyCommentsContent(text: String) {

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // The vector is built from two colors in the current scheme. Its contentDescription is
        // null, so accessibility services skip it and the text below carries the meaning.
        Image(
            imageVector = vectorIllustrationEmptyComments(
                MaterialTheme.colorScheme.surfaceBright,
                MaterialTheme.colorScheme.surfaceContainerHighest
            ),
            contentDescription = null,
            modifier = Modifier
                .width(188.dp)
                .height(100.dp)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Text(
            text = text,
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center
        )
        // Arrangement.Center centers the whole group, this spacer included. As a result, the 56 dp
        // gap raises the image and text by 28 dp above the true vertical center.
        Spacer(modifier = Modifier.height(56.dp))
    }
}
