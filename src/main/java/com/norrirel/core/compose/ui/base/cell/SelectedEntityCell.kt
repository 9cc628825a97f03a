/*
 * Builds one selectable list row in Compose: a leading image, a title that takes the free width,
 * and a check mark when selected. ChooseEntityCell lays out the row, and the two wrappers differ
 * only in the image slot, passing title, selection and click straight through. One gives url to
 * AppAsyncImage over an optional color, the other paints a drawable resource.
 */
package com.norrirel.core.compose.ui.base.cell

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconCheck

@Composable
fun ChooseWithImageEntityCell(
    title: String,
    color: String?,
    url: String,
    selected: Boolean,
    clickable: () -> Unit
) {
    // A null color falls back to surfaceContainerLow; a non-null one goes through Android's
    // parseColor, so "#FF0000" gives red and an unparsable string throws IllegalArgumentException
    // during composition.
    ChooseEntityCell(
        title = title,
        contentImage = {
            AppAsyncImage(
                modifier = Modifier
                    .size(24.dp)
                    .background(
                        color?.let(android.graphics.Color::parseColor)?.let(::Color)
                            ?: MaterialTheme.colorScheme.surfaceContainerLow,
                        MaterialTheme.shapes.small
                    )
                    .border(
                        1.dp,
                        Color(0xFFFFFFFF).copy(alpha = 0.1f),
                        MaterialTheme.shapes.small
                    )
                    .clip(MaterialTheme.shapes.small),
                path = url,
                hint = title,
                sizeLoading = 12.dp
            )
        },
        selected = selected,
        clickable = clickable
    )
}

@Composable
fun ChooseDefaultEntityCell(
    title: String,
    imageRes: Int,
    selected: Boolean,
    clickable: () -> Unit
) {
    // Here the image is 30dp, against 24dp in the URL variant, and it has no background, border or
    // clip.
    ChooseEntityCell(
        title = title,
        contentImage = {
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
            )
        },
        selected = selected,
        clickable = clickable
    )
}

@Composable
fun ChooseEntityCell(
    title: String,
    contentImage: @Composable () -> Unit,
    selected: Boolean,
    clickable: () -> Unit
) {
    // The whole 40dp-high row is the click target, not just the title or image.
    Row(
        modifier =
        Modifier.fillMaxWidth().height(40.dp).clickable { clickable() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        contentImage()
        Spacer(modifier = Modifier.width(12.dp))
        // The weight takes the width left after the fixed spacers and image, which keeps the check
        // mark and end spacer at the trailing edge.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
        // Nothing stands in for the icon when unselected, so the title gains its 20dp instead.
        if (selected) {
            Image(
                imageVector = vectorIconCheck(MaterialTheme.colorScheme.primary),
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
    }
}
