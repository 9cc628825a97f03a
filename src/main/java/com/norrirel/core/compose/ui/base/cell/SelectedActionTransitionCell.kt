/*
 * Draws a full-width, 40dp-tall row with a leading 24dp image and a title, and an optional
 * trailing pair: an arrow tinted with the theme's outline color followed by transitionImage. A tap
 * anywhere on the row calls clickable. The row keeps no state of its own and renders only from its
 * arguments.
 */
package com.norrirel.core.compose.ui.base.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.icons.vectorIconTransitionArrow

@Composable
fun SelectedActionTransitionCell(
    title: String,
    image: ImageVector,
    transitionImage: ImageVector? = null,
    clickable: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .clickable { clickable() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        Image(
            imageVector = image,
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) lets the title fill the width that the fixed spacers and images leave, so the
        // trailing pair stays at the right edge.
        Text(
            title,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        // A null transitionImage hides both the arrow and the image. With no trailing pair, the
        // title extends up to the final 16dp spacer.
        if (transitionImage != null) {
            Image(
                imageVector = vectorIconTransitionArrow(MaterialTheme.colorScheme.outline),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            // The 4dp gap separates the arrow from the target image; together the pair takes 44dp.
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                imageVector = transitionImage,
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}
