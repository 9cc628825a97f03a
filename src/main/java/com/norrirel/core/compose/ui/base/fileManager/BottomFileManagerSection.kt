/*
 * Draws the bottom block of a file-manager screen: a thin divider, a download button, and a
 * tappable row showing who signed, optionally followed by a subtitle and assignee items, and
 * ending with an arrow icon. The caller supplies every text and both click callbacks. The
 * composable keeps no state, so each redraw depends only on its parameters. Both callbacks default
 * to doing nothing.
 */
package com.norrirel.core.compose.ui.base.fileManager

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.base.button.ButtonMediumComponent
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.components.base.multipleValues.MultipleValuesContent
import com.norrirel.core.compose.icons.vectorIconArrowOne

@Composable
fun BottomFileManagerSection(
    textDownload: String,
    textSignedBy: String,
    textSubtitle: String?,
    assignees: List<MultipleItemModel?>,
    onRowClick: () -> Unit = {},
    onDownloadClick: () -> Unit = {}
) {
    // Children stack top-down at the start edge, with 8dp left free below the last one.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A full-width, 1dp-high Spacer with a background colour serves as the divider line.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialTheme.colorScheme.surfaceContainer)
        )

        Spacer(Modifier.height(16.dp))

        // Here the button is always enabled and never shows loading.
        ButtonMediumComponent(
            isLoading = false,
            enabled = true,
            text = textDownload,
            onClick = onDownloadClick,
            modifier = Modifier.padding(start = 16.dp, end = 16.dp),
            textColor = MaterialTheme.colorScheme.onPrimary,
            backgroundColor = MaterialTheme.colorScheme.primary
        )

        Spacer(Modifier.height(8.dp))

        // clickable comes before padding, so taps anywhere in the 48dp full-width row register,
        // including the padded edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clickable(onClick = onRowClick)
                .padding(start = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this text whatever width remains after the other children are
            // measured, so it is the part that ellipsizes on a narrow row.
            Text(
                modifier = Modifier.weight(1f),
                text = textSignedBy,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // A null or empty subtitle hides the assignee items too, even when the assignees list
            // has entries.
            if (!textSubtitle.isNullOrEmpty()) {
                Spacer(Modifier.width(4.dp))

                Text(
                    text = textSubtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelMedium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Spacer(Modifier.width(4.dp))

                // Null entries are filtered out first, so a list that holds only nulls passes an
                // empty list.
                MultipleValuesContent(
                    16.dp,
                    (-4).dp,
                    3,
                    items = assignees.filterNotNull()
                )
            }

            // This spacer sits outside the condition, so the arrow keeps its 4dp gap whether or
            // not the subtitle block shows.
            Spacer(Modifier.width(4.dp))

            // A null contentDescription makes accessibility services skip the icon, and
            // rotate(180f) turns it half a turn from how it is drawn.
            Image(
                vectorIconArrowOne(MaterialTheme.colorScheme.onSurfaceVariant),
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp)
                    .rotate(180f)
            )
        }
    }
}
