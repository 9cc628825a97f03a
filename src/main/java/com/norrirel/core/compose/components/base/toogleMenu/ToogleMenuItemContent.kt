/*
 * Draws a horizontally scrollable strip of menu items, where each item shows a one-line title, an
 * optional count badge and an optional image. Selection is not stored here. The caller passes
 * selectedId, and each item whose id equals it gets the background colour and the stronger text
 * colour. A tap on a selectable item only reports that item's id through onSelected, so the
 * highlight moves only once the caller passes a new selectedId. When weighted is true, each item's
 * width comes from its own weight instead of its content.
 */
package com.norrirel.core.compose.components.base.toogleMenu

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * If several items share the selected id, all of them are highlighted, and if none match, every
 * background is transparent.
 */
@Composable
internal fun HeaderToogleMenuContent(
    modifier: Modifier,
    color: Color = MaterialTheme.colorScheme.surfaceContainerLowest,
    padding: Dp,
    selectedId: Int,
    weighted: Boolean,
    menus: List<ToogleMenuItemModel>,
    onSelected: (Int) -> Unit,
) {
    // The remembered scroll state keeps the strip's scroll position across recompositions.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState()),
        verticalAlignment = Alignment.CenterVertically
    ) {
        menus.forEach {
            // Modifier order matters here. The outer padding insets the highlight from neighbours,
            // the clip after the background bounds the click ripple to the small shape, and the
            // last padding is applied after clickable so those 4dp sit inside the tap area.
            Row(
                modifier = Modifier.then(
                    if (weighted) Modifier.weight(it.weight) else Modifier.wrapContentWidth()
                ).fillMaxHeight()
                    .padding(padding)
                    .background(if (selectedId == it.id) color else Color.Transparent, shape = MaterialTheme.shapes.small)
                    .clip(MaterialTheme.shapes.small)
                    .then(
                        // Items without access show a lock image and cannot be selected
                        if (it.imageAccessDenied == null) {
                            // Tapping an item that is already selected still calls onSelected with
                            // the same id.
                            Modifier.clickable {
                                onSelected(it.id)
                            }
                        } else {
                            Modifier
                        }
                    )
                    .padding(start = 4.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // When weighted, weight 1f lets the title take only the width left after the badge and
                // lock, so a long title is ellipsized rather than pushing them out.
                Text(
                    text = it.title,
                    color = if (selectedId == it.id) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = if (weighted) Modifier.weight(1f) else Modifier
                )
                // The badge shows only for positive counts, so zero or negative values hide it
                // together with its spacer.
                if (it.count > 0) {
                    Spacer(modifier = Modifier.width(4.dp))
                    Box(
                        modifier = Modifier
                            .background(
                                MaterialTheme.colorScheme.primaryContainer,
                                MaterialTheme.shapes.small
                            )
                            .padding(start = 4.dp, end = 4.dp, top = 2.dp, bottom = 2.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The count is printed in full, so 120 shows as "120", and the badge grows
                        // to fit it.
                        Text(
                            text = it.count.toString(),
                            color = MaterialTheme.colorScheme.primary,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
                // This uses the same null check that left out clickable above, so an item is
                // either tappable or shows this image, never both.
                if (it.imageAccessDenied != null) {
                    Spacer(modifier = Modifier.width(4.dp))
                    // A null contentDescription means accessibility services skip this image.
                    Image(
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(16.dp),
                        imageVector = it.imageAccessDenied,
                        contentDescription = null
                    )
                }
            }
        }
    }
}
