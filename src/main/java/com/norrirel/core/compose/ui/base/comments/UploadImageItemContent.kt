/*
 * Shows an uploaded image as a 72dp thumbnail with a small circular close button in its top-right
 * corner that calls onRemoveFileListener when tapped; the image itself comes from passing
 * accessToken and link to AppAsyncImageSecurity.
 */
package com.norrirel.core.compose.ui.base.comments

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.image.AppAsyncImageSecurity
import com.norrirel.core.compose.icons.vectorIconClose

@Composable
fun UploadImageItemContent(
    accessToken: String,
    link: String,
    onRemoveFileListener: () -> Unit
) {
    // TopEnd alignment matters only for the 28dp button, since the image fills the whole box; the
    // button is declared second, so it draws on top of the image.
    Box(modifier = Modifier.size(72.dp), contentAlignment = Alignment.TopEnd) {
        // The background comes before clip, so the surface colour keeps the medium shape while
        // only the image content is clipped to the small shape.
        AppAsyncImageSecurity(
            modifier = Modifier
                .size(72.dp)
                .background(
                    color = MaterialTheme.colorScheme.surfaceContainerLow,
                    shape = MaterialTheme.shapes.medium
                )
                .clip(MaterialTheme.shapes.small),
            accessToken = accessToken,
            path = link
        )
        // Clipping before clickable keeps the tap ripple circular, and the 28dp area gives a
        // larger target than the 20dp icon.
        Box(
            modifier = Modifier
                .size(28.dp)
                .clip(CircleShape)
                .clickable { onRemoveFileListener() },
            contentAlignment = Alignment.Center
        ) {
            // The background is applied before the padding, so the translucent circle fills 20dp
            // while the close glyph is inset to 16dp.
            Image(
                imageVector = vectorIconClose(color = MaterialTheme.colorScheme.inverseOnSurface),
                modifier = Modifier
                    .size(size = 20.dp)
                    .background(
                        color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.5f),
                        shape = CircleShape
                    )
                    .padding(2.dp),
                contentDescription = null
            )
        }
    }
}
