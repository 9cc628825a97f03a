/*
 * Draws the grid tile that starts workspace creation: the caller's modifier gets a rounded
 * low-surface background, and a click sets the shared showCreateWorkspace flag to true.
 */
package com.norrirel.features.main.workspaces.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
// Публичный composable — назначение: Плитка создания нового Workspace, по клику включает showCreateWorkspace
fun LazyGridItemScope.WorkspaceCreateItem(
    modifierItem: Modifier,
    showCreateWorkspace: MutableState<Boolean>
) {
    val modifier = modifierItem.background(
        color = MaterialTheme.colorScheme.surfaceContainerLow,
        shape = MaterialTheme.shapes.medium
    )
    // The lambda is remembered once so recompositions pass the same click handler; this tile only
    // ever sets the flag to true.
    val onCreateClick = remember { {
        showCreateWorkspace.value = true
    } }
    // Padding comes after clickable, so the 6 dp inset lies inside the clickable, backgrounded
    // area.
    CreateWorkspace(
        modifier = modifier
            .clickable(onClick = onCreateClick)
            .padding(6.dp)
    )
}
