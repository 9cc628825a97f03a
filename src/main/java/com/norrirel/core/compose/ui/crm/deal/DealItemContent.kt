/*
 * Renders one deal as a rounded, clickable card with the title, assignee avatars, an update-time
 * line and an optional label. The card's status name is mapped once to a nullable status, and that
 * status drives two pieces of decoration: a 1dp outline and a small colored tab at the top-right
 * corner. Highlighting only adds a drop shadow. The card itself holds no state, and every tap is
 * passed to onClick.
 */
package com.norrirel.core.compose.ui.crm.deal

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norrirel.core.compose.components.base.multipleValues.MultipleItemModel
import com.norrirel.core.compose.components.base.multipleValues.MultipleValuesContent

@Composable
fun DealItemContent(
    modifier: Modifier,
    highlighted: Boolean = false,
    statusName: String?,
    title: String,
    textUpdatedAt: String,
    label: String?,
    assignees: List<MultipleItemModel>,
    onClick: () -> Unit
) {
    // A null result turns off both the outline and the corner tab, so a deal without a matching
    // status is drawn as a plain card.
    val status = ColorWinStatus.mapToColor(statusName)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The modifier order matters here. The shadow comes before clip so that clip does not cut
        // it off. Clip comes before clickable so that the ripple stays inside the rounded shape.
        // Padding comes last so that it insets only the content, leaving the border on the card's
        // edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (highlighted) Modifier.shadow(
                        elevation = 20.dp,
                        shape = MaterialTheme.shapes.extraLarge
                    )
                    else Modifier
                )
                .clip(shape = MaterialTheme.shapes.extraLarge)
                .clickable { onClick() }
                .background(
                    color = MaterialTheme.colorScheme.surfaceBright,
                    shape = MaterialTheme.shapes.extraLarge
                )
                .then(
                    status?.let {
                        Modifier.border(
                            width = 1.dp,
                            color = status.color,
                            shape = MaterialTheme.shapes.extraLarge
                        )
                    } ?: Modifier
                )
                .padding(10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Long titles are cut to five lines with an ellipsis, so the card's height stays
            // bounded.
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The fixed 22dp height keeps this row the same height whether or not avatars are
            // shown, since they are 18dp tall.
            Row(
                modifier = Modifier
                    .height(22.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                if (assignees.isNotEmpty()) {
                    // The negative spacing makes neighboring avatars overlap by 4dp.
                    MultipleValuesContent(
                        size = 18.dp,
                        spacing = (-4).dp,
                        maxVisible = 2,
                        labelSize = 8.sp,
                        items = assignees
                    )

                    // This gap is added only when avatars are present, so the update time starts
                    // flush left when there are none.
                    Spacer(modifier = Modifier.width(8.dp))
                }

                Text(
                    text = textUpdatedAt,
                    color = MaterialTheme.colorScheme.outline,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            // This spacer is always added, so a card with no label still ends with 4dp of extra
            // space below the time row.
            Spacer(modifier = Modifier.height(4.dp))

            // Only null hides the label box. An empty string still draws the empty 32dp strip.
            label?.let {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp)
                        .background(
                            color = MaterialTheme.colorScheme.surfaceContainerLow,
                            shape = MaterialTheme.shapes.small,
                        )
                        .padding(start = 10.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    Text(
                        text = label,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        // This tab is drawn in the outer Box after the Column, so it sits on top of the card's top
        // edge. Padding is applied before background, so the color fills only 36 − 12 = 24dp and
        // sits 12dp in from the right edge. Only the bottom corners are rounded, so the tab looks
        // as if it hangs from the top edge.
        status?.let {
            Box(
                modifier = Modifier
                    .width(36.dp)
                    .height(4.dp)
                    .align(Alignment.TopEnd)
                    .padding(end = 12.dp)
                    .background(
                        color = status.color,
                        shape = RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomStart = 4.dp,
                            bottomEnd = 4.dp
                        )
                    )
            )
        }
    }
}
