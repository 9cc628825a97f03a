/*
 * Full-screen notice that access is denied: a title and a description, centred in both directions,
 * with no parameters and no actions.
 */
package com.norrirel.features.access_denied.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norrirel.R

@Composable
internal fun AccessDeniedScreen() {
    // Padding for the system bars is applied before background, so the colour fills only the area
    // inside the bars; the 16dp padding comes after it, so it lies inside the coloured area.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(MaterialTheme.colorScheme.surfaceBright)
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        // fillMaxWidth is needed for TextAlign.Center to have effect, because the Column keeps its
        // default start alignment for children.
        Text(
            text = stringResource(R.string.title_access_denied),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleLarge.copy(textAlign = TextAlign.Center),
        )
        // A 4dp gap separates the title from the description.
        Spacer(modifier = Modifier.height(4.dp))
        // The outline colour and the smaller body style set the description apart from the title.
        Text(
            text = stringResource(R.string.desc_access_denied),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.outline,
            style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
        )
    }
}
