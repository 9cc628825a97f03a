/*
 * Shows a placeholder for an empty task list. A column that fills the width and centers its
 * children horizontally holds a themed illustration above the caller's title text.
 */
package com.norrirel.core.compose.components.empty.task

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.icons.illustrations.vectorIllustrationEmptyTasks

@Composable
fun EmptyListTasksContent(
    emptyTitle: String
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fill and stroke colors come from the current MaterialTheme color scheme, so the
        // illustration follows theme changes. A null contentDescription marks it as decorative, so
        // accessibility services announce only the title.
        Image(
            imageVector = vectorIllustrationEmptyTasks(
                fillColor = MaterialTheme.colorScheme.surfaceBright,
                strokeColor = MaterialTheme.colorScheme.onSurface
            ),
            contentDescription = null,
            modifier = Modifier
                .width(188.dp)
                .height(100.dp)
        )

        // A fixed 10dp gap separates the illustration from the title.
        Spacer(
            modifier = Modifier.height(10.dp)
        )

        // The title is centered so that multi-line text stays aligned under the illustration.
        Text(
            text = emptyTitle,
            color = MaterialTheme.colorScheme.outline,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
