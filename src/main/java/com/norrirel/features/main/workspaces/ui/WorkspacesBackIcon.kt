/*
 * Provides a composable lambda that draws a 24dp back icon, tinted with the theme's outline color
 * and given no content description.
 */
package com.norrirel.features.main.workspaces.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconBack

/**
 * A null content description marks the image as decorative for accessibility.
 */
internal val backIcon: @Composable (() -> Unit) = {
        Image(
            vectorIconBack(color = MaterialTheme.colorScheme.outline),
            null,
            modifier = Modifier
                .size(24.dp)
        )
    }
