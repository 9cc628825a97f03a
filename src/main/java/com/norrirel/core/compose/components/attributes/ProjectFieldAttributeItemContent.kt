/*
 * Draws a compact, optionally tappable cell for a project attribute: one row for the project (icon
 * plus name), then a second row chosen from the inputs. A non-null subtitle gives a board row,
 * with an extra column row when extraInfo is also non-null. When subtitle is null, a choose prompt
 * appears only if the cell is editable. All content comes from the parameters, and the one
 * editability test decides both the click handling and the prompt.
 */
package com.norrirel.core.compose.components.attributes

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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norrirel.core.compose.components.image.AppAsyncImage
import com.norrirel.core.compose.icons.vectorIconBoards
import com.norrirel.core.compose.icons.vectorIconColumns

/**
 * project holds the name (first), an optional colour string (second) and an optional image path
 * (third); extraInfo is ignored whenever subtitle is null.
 */
@Composable
fun ProjectFieldAttributeItemContent(
    titleChoose: String,
    project: Triple<String, String?, String?>,
    subtitle: String?,
    extraInfo: String?,
    isDisabled: Boolean,
    isReadOnly: Boolean,
    onClickListener: () -> Unit
) {
    // The click is added after clip, so its touch feedback follows the medium shape. The clip also
    // comes after the vertical padding, so the 8dp gaps stay outside the shape. Disabled or
    // read-only cells get a plain Modifier and do not react to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 8.dp)
            .clip(MaterialTheme.shapes.medium)
            .then(
                if (!isDisabled && !isReadOnly)
                    Modifier.clickable(onClick = onClickListener)
                else
                    Modifier
            ),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Project row (always shown)
        Row(
            modifier = Modifier
                .height(22.dp)
                .padding(start = 4.dp, end = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null colour falls back to surfaceContainerLow below. A non-null string that
            // android.graphics.Color.parseColor cannot read makes it throw
            // IllegalArgumentException during composition.
            val projectColor = project.second?.let { colorString ->
                Color(android.graphics.Color.parseColor(colorString))
            }

            // The background is drawn in the small shape before the clip, so the coloured tile and
            // the loaded image share the same rounded outline. A null path is passed as an empty
            // string via orEmpty.
            AppAsyncImage(
                modifier = Modifier
                    .size(20.dp)
                    .background(
                        color = projectColor ?: MaterialTheme.colorScheme.surfaceContainerLow,
                        shape = MaterialTheme.shapes.small
                    )
                    .clip(MaterialTheme.shapes.small),
                path = project.third.orEmpty(),
                hint = project.first,
                sizeLoading = 12.dp
            )

            // This row pads 4dp and uses a 20dp icon, while the rows below pad 2dp and use 24dp
            // icons. Both icon centres therefore sit 14dp from the start (4+10 and 2+12).
            Spacer(Modifier.width(8.dp))

            Text(
                text = project.first,
                style = MaterialTheme.typography.labelMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }

        // Second row: Board/Column info OR empty board prompt
        if (subtitle != null) {
            // Board row
            Row(
                modifier = Modifier
                    .height(22.dp)
                    .padding(start = 2.dp, end = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Decorative icon with no content description; the primary colour marks a board
                // that is set.
                Image(
                    imageVector = vectorIconBoards(color = MaterialTheme.colorScheme.primary),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )

                Spacer(Modifier.width(8.dp))

                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }

            // Column row (optional)
            if (extraInfo != null) {
                // For example, subtitle "Sprint" with extraInfo "Done" gives three rows, while
                // subtitle "Sprint" with extraInfo null gives two.
                Row(
                    modifier = Modifier
                        .height(22.dp)
                        .padding(start = 2.dp, end = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    Image(
                        imageVector = vectorIconColumns(color = MaterialTheme.colorScheme.primary),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )

                    Spacer(Modifier.width(8.dp))

                    Text(
                        text = extraInfo,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        } else {
            // Empty board prompt - show titleChoose with vectorIconBoards
            if (!isDisabled && !isReadOnly) {
                // This is the same editability test as the click modifier, so the prompt only
                // appears on cells that can be tapped. A disabled or read-only cell with no
                // subtitle shows just the project row.
                Row(
                    modifier = Modifier
                        .height(22.dp)
                        .padding(start = 2.dp, end = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // The outline colour, instead of primary, sets the prompt apart from a real
                    // board row.
                    Image(
                        imageVector = vectorIconBoards(color = MaterialTheme.colorScheme.outline),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )

                    Spacer(Modifier.width(8.dp))

                    // titleChoose is shown only here, so it is unused whenever a subtitle exists
                    // or the cell is not editable.
                    Text(
                        text = titleChoose,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.outline
                    )
                }
            }
        }
    }
}
