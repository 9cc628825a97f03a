/*
 * Renders one workspace tile: it finds the model by index, gives it a white background when its id
 * equals workspaceId, and on click sends a switch event to the view model; the settings callback
 * writes the chosen model into showSettingsWorkspace.
 */
package com.norrirel.features.main.workspaces.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norrirel.domain.models.base.workspace.WorkspaceItemModel

@Composable
// Публичный composable — назначение: Плитка одного Workspace в гриде; по клику переключает активный workspace
fun LazyGridItemScope.WorkspaceGridItem(
    index: Int,
    items: List<WorkspaceItemModel>,
    modifierItem: Modifier,
    viewModel: WorkspacesViewModel,
    workspaceId: State<Long?>,
    showSettingsWorkspace: MutableState<WorkspaceItemModel?>
) {
    // index must fall within items, or this throws IndexOutOfBoundsException.
    val workspaceItemModel = items[index]
    // Selection is a plain id comparison; for example, workspaceId 7 highlights only the tile
    // whose id is 7.
    val selected = workspaceId.value == workspaceItemModel.id
    val modifier = Modifier
        .background(
            color = if (selected) Color.White
            else MaterialTheme.colorScheme.surfaceContainerLow,
            shape = MaterialTheme.shapes.medium
        )

    // Keyed on viewModel and the model, so the handler is rebuilt only when the tile shows a
    // different workspace.
    val onItemClick = remember(viewModel, workspaceItemModel) {
        { viewModel.setEvent(WorkspacesContract.Event.SwitchWorksapce(workspaceItemModel)) }
    }
    WorkspaceItem(
        isSelected = selected,
        modifier = modifierItem.then(modifier.clickable(onClick = onItemClick)),
        item = workspaceItemModel,
        showSettingsWorkspace = remember { { item: WorkspaceItemModel -> showSettingsWorkspace.value = item } }
    )
}
