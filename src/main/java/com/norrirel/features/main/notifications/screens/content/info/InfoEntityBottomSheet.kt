/*
 * Shows one entity's logo, title and optional description inside a bottom sheet, with every value
 * read from a single InfoEntityParams. The header becomes the sheet title, and the caller's
 * dismissListener runs when the sheet reports dismissal. The content is a rounded card that
 * centers a 48 dp logo, the title and, only when present, the description.
 */
package com.norrirel.features.main.notifications.screens.content.info

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.norrirel.core.compose.base.BaseBottomSheet
import com.norrirel.core.compose.components.image.AppAsyncImage

@Composable
fun InfoEntityBottomSheet(
    params: InfoEntityParams,
    dismissListener: () -> Unit,
) {
    // The sheet title comes from header, not title; title is used below as the card's heading text
    // and as the image hint.
    BaseBottomSheet(
        title = params.header,
        isExpand = true,
        onDissmis = { dismissListener() }) {
        // Padding is applied on start, end and bottom only; the top edge gets none.
        Box(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The background is drawn before padding, so the 12 dp inset lies inside the rounded
            // surface rather than outside it.
            Column(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.extraLarge
                    )
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The same shapeLogo drives background, border and clip; clip comes last, so the
                // loaded image is cut to that shape while the faint white 1 dp outline stays
                // around it.
                AppAsyncImage(
                    path = params.logo,
                    hint = params.title,
                    modifier = Modifier
                        .size(48.dp)
                        .background(
                            shape = params.shapeLogo,
                            color = MaterialTheme.colorScheme.surfaceContainerLow
                        )
                        .border(
                            width = 1.dp,
                            color = Color.White.copy(alpha = 0.1f),
                            shape = params.shapeLogo
                        )
                        .clip(params.shapeLogo)
                )

                Spacer(modifier = Modifier.height(12.dp))

                // One line with an ellipsis keeps the card height fixed whatever the title length.
                Text(
                    text = params.title,
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // The 4 dp spacer sits inside the check, so a null description leaves no gap under
                // the title; description is a read-only property, which lets it smart-cast to
                // String here.
                if (params.description != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = params.description,
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.outline,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
        }
    }
}
