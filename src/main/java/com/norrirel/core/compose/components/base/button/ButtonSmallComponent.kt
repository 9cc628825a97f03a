/*
 * Draws a one-line Material 3 button whose colors the caller chooses and whose height defaults to
 * 40 dp, with the theme's medium shape used for both clipping and the button outline; each press
 * calls the caller's onClick.
 */
package com.norrirel.core.compose.components.base.button

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ButtonSmallComponent(
    modifier: Modifier,
    height: Dp = 40.dp,
    title: String,
    contentColor: Color,
    containerColor: Color,
    onClick: () -> Unit
) {
    Button(
        onClick = { onClick() },
        modifier = modifier
            .clip(MaterialTheme.shapes.medium)
            .height(height),
        shape = MaterialTheme.shapes.medium,
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = contentColor
        )
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyMedium,
            color = contentColor,
            maxLines = 1
        )
    }
}
