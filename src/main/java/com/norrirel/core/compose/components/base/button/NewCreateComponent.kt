/*
 * Lays out a one-row, field-like prompt with the title in the theme's outline color filling the
 * free width and a voice icon in the same color at the end. The icon takes its own caller-supplied
 * modifier, separate from the row's, so it can get handlers or sizing apart from the row.
 */
package com.norrirel.core.compose.components.base.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconVoice

@Composable
fun NewCreateComponent(
    title: String,
    modifier: Modifier = Modifier,
    voiceModifier: Modifier
) {
    Row(
        modifier = modifier.padding(start = 12.dp, end = 6.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.outline,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
        Image(
            vectorIconVoice(MaterialTheme.colorScheme.outline),
            contentDescription = null,
            modifier = voiceModifier.padding(6.dp)
        )
    }
}
