package com.norrirel.features.main.task_manager.projects.screens.action

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.loading.CircleLoading

/**
 * Placeholder row shown in the action sheet while a request runs; it takes the height of one
 * action cell so the sheet does not jump when the actions come back.
 */
@Composable
internal fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
        contentAlignment = Alignment.Center
    ) {
        CircleLoading()
    }
}
