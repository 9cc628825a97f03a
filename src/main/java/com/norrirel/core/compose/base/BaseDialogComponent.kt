/*
 * Compose dialog that stacks a title toolbar and caller content in one rounded surface.
 */
package com.norrirel.core.compose.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.window.Dialog
import com.norrirel.core.compose.components.base.toolbar.ToolbarDialogComponent

/**
 * Dialog with a title bar and close icon above content.
 */
@Composable
fun BaseDialogComponent(
    title: String,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // A tap outside, a back press and the close icon all call onDismiss, so the caller hides the
    // dialog by removing it from composition.
    Dialog(onDismissRequest = onDismiss) {
        // Clipping before the background makes the surface colour follow the large shape's rounded
        // corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.large)
                .background(MaterialTheme.colorScheme.surface)
        ) {
            ToolbarDialogComponent(title = title, closeClick = onDismiss)
            content()
        }
    }
}
