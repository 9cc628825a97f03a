/*
 * Compose modal bottom sheet with a dialog toolbar on top, caller content below it, and no drag
 * handle.
 */
package com.norrirel.core.compose.base

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.norrirel.core.compose.components.base.toolbar.ToolbarDialogComponent
import kotlinx.coroutines.launch

/**
 * Modal sheet with a title bar and close icon; isExpand opens it fully expanded.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BaseBottomSheet(
    title: String,
    isExpand: Boolean,
    onDissmis: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // When isExpand is true the half-expanded stop is skipped, so the sheet both opens and hides
    // without pausing there.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = isExpand)
    val scope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDissmis,
        sheetState = sheetState,
        shape = MaterialTheme.shapes.large,
        containerColor = MaterialTheme.colorScheme.surface,
        dragHandle = null
    ) {
        ToolbarDialogComponent(title = title) {
            // The close icon animates the sheet away first. It reports dismissal only when the
            // hide coroutine completes, and this also happens if that coroutine is cancelled.
            scope.launch { sheetState.hide() }.invokeOnCompletion { onDissmis() }
        }
        content()
    }
}
