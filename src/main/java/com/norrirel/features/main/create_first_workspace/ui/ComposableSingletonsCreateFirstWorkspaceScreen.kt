/*
 * Keeps a reusable composable lambda that draws the header of the create-first-workspace screen: a
 * centred, large, localized title with vertical spacing around it.
 */
package com.norrirel.features.main.create_first_workspace.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.norrirel.features.main.create_first_workspace.R

/**
 * Because this is a top-level value, every caller shares one lambda. Its children are emitted into
 * whatever layout calls it, so the 24 dp gap above the title and the 8 dp gap below it only appear
 * as vertical space inside a column-like parent.
 */
internal val createFirstWorkspaceHeader: @Composable () -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
    Text(
        text = stringResource(id = R.string.title_create_your_first_workspace),
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center
    )

    Spacer(modifier = Modifier.height(8.dp))
}
